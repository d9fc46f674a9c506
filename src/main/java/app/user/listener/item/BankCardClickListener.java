/*
 * Single-click handler on a bank card row that hands the holder's bankCard to the provider's
 * listener through onUnbind.
 */
package app.user.listener.item;

import android.view.View;

import app.ui.widget.click.OnSingleClickListener;

import com.dream.agriculture.user.view.itemview.BankCardProvider;

public class BankCardClickListener extends OnSingleClickListener {
    public final BankCardProvider.ViewHolder holder;
    public final BankCardProvider provider;

    public BankCardClickListener(BankCardProvider.ViewHolder holder, BankCardProvider provider) {
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public void onSingleClick(View v) {
        // If the provider has no listener registered, the tap is ignored.
        if (provider.listener != null) {
            provider.listener.onUnbind(holder.bankCard);
        }
    }
}
