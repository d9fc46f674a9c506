/*
 * Click handler for the cancel control on a store order: each single click is forwarded to the
 * holder's provider's order action listener as onCancel, and the cancel itself happens there.
 */
package app.goods.listener;

import android.view.View;

import com.dream.agriculture.goods.view.StoreOrderDetailProvider;

import app.ui.widget.click.SafeClickListener;

/**
 * Cancel button on a store order detail; SafeClickListener routes clicks through onSingleClick.
 */
public class StoreOrderCancelListener extends SafeClickListener {
    public final StoreOrderDetailProvider.ViewHolder holder;
    public final StoreOrderDetailProvider provider;

    public StoreOrderCancelListener(StoreOrderDetailProvider.ViewHolder holder, StoreOrderDetailProvider provider) {
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public void onSingleClick(View v) {
        // This goes through holder.provider, not the provider field, and does nothing when no
        // action listener is set.
        if (holder.provider.orderActionListener != null) {
            holder.provider.orderActionListener.onCancel();
        }
    }
}
