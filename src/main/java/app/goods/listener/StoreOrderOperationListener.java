/*
 * Routes a click on the store order detail's action button by its label. "去支付" (go to pay) calls
 * onPay and "确认取货" (confirm pickup) calls onOperation, in each case only when an action listener
 * is set. Any other label is ignored.
 */
package app.goods.listener;

import android.view.View;

import com.dream.agriculture.goods.view.StoreOrderDetailProvider;

public class StoreOrderOperationListener implements View.OnClickListener {
    public final StoreOrderDetailProvider.ViewHolder holder;
    public final StoreOrderDetailProvider provider;

    public StoreOrderOperationListener(StoreOrderDetailProvider.ViewHolder holder, StoreOrderDetailProvider provider) {
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public void onClick(View v) {
        // contentEquals matches the exact characters, so these strings must stay identical to the
        // labels the provider sets.
        if ("去支付".contentEquals(holder.htvAgentOrdersOperation.getText())) {
            if (holder.provider.orderActionListener != null) {
                holder.provider.orderActionListener.onPay();
            }
        } else if ("确认取货".contentEquals(holder.htvAgentOrdersOperation.getText())) {
            if (holder.provider.orderActionListener != null) {
                holder.provider.orderActionListener.onOperation();
            }
        }
    }
}
