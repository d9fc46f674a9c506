/*
 * Routes a click on a row's action button by the button's current label. When the label reads
 * "去支付" (go to pay), it calls onOrderAction with two empty strings and the order. That call
 * happens only if a listener and an order both exist. When the label reads "确认取货" (confirm
 * pickup), it first opens a confirmation dialog. Any other label does nothing.
 */
package app.goods.listener;

import android.view.View;

import com.dream.agriculture.goods.view.MyOrderProvider;

import app.ui.widget.GenericDialog;

public class MyOrderOperationListener implements View.OnClickListener {
    public final MyOrderProvider.ViewHolder holder;
    public final MyOrderProvider provider;

    public MyOrderOperationListener(MyOrderProvider.ViewHolder holder, MyOrderProvider provider) {
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public void onClick(View v) {
        // contentEquals compares the exact characters, so these strings must match the labels the
        // provider sets on the button.
        if ("去支付".contentEquals(holder.htvAgentOrdersOperation.getText())) {
            if (MyOrderProvider.getOrderListener(holder.provider) != null &&
                    MyOrderProvider.ViewHolder.getOrder(holder) != null) {
                MyOrderProvider.getOrderListener(holder.provider)
                        .onOrderAction(holder.getLayoutPosition(), "", "", MyOrderProvider.ViewHolder.getOrder(holder));
            }
        } else if ("确认取货".contentEquals(holder.htvAgentOrdersOperation.getText())) {
            // The dialog listeners receive this instance, and through it the holder, so the order
            // is looked up when the user confirms.
            GenericDialog.createFullTwoButtonDialog(MyOrderProvider.getContext(holder.provider),
                    "温馨提示", "是否确认取货?",
                    "确认", new MyOrderReceiveConfirmListener(this),
                    "取消", new MyOrderReceiveDismissListener(this)).show();
        }
    }
}
