/*
 * Opens the add-bank-card screen when the bottom add button of a bank card row is tapped.
 */
package app.user.listener.item;

import android.view.View;

import com.dream.agriculture.user.view.itemview.BankCardAddBottomProvider;
import com.dream.agriculture.user.view.subpage.AddBankCardActivity;

public class BankCardAddBottomClickListener implements View.OnClickListener {
    public final BankCardAddBottomProvider.ViewHolder holder;
    public final BankCardAddBottomProvider provider;

    public BankCardAddBottomClickListener(BankCardAddBottomProvider.ViewHolder holder, BankCardAddBottomProvider provider) {
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public void onClick(View v) {
        // The context comes from holder.bindBank rather than the clicked view v, so the holder
        // must still have that view when the tap arrives.
        AddBankCardActivity.startAction(holder.bindBank.getContext());
    }
}
