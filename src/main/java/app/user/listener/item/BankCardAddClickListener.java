/*
 * Opens the add-bank-card screen when a bank card row's add button is tapped.
 */
package app.user.listener.item;

import android.view.View;

import com.dream.agriculture.user.view.itemview.BankCardAddProvider;
import com.dream.agriculture.user.view.subpage.AddBankCardActivity;

public class BankCardAddClickListener implements View.OnClickListener {
    public final BankCardAddProvider.ViewHolder holder;
    public final BankCardAddProvider provider;

    public BankCardAddClickListener(BankCardAddProvider.ViewHolder holder, BankCardAddProvider provider) {
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public void onClick(View v) {
        // The context is taken from holder.addBank rather than from the clicked view v, so that
        // view must be present on the holder.
        AddBankCardActivity.startAction(holder.addBank.getContext());
    }
}
