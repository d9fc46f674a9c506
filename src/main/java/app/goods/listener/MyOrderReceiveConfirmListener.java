/*
 * Handles the confirm button of the pickup dialog. It closes the dialog first. Then, if the
 * provider has an order listener and the holder has an order, it calls onOrderCancel with the
 * row's current layout position and that order.
 */
package app.goods.listener;

import android.content.DialogInterface;

import com.dream.agriculture.goods.view.MyOrderProvider;

public class MyOrderReceiveConfirmListener implements DialogInterface.OnClickListener {
    public final MyOrderOperationListener item;

    public MyOrderReceiveConfirmListener(MyOrderOperationListener item) {
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (MyOrderProvider.getOrderListener(item.holder.provider) != null &&
                MyOrderProvider.ViewHolder.getOrder(item.holder) != null) {
            MyOrderProvider.getOrderListener(item.holder.provider)
                    .onOrderCancel(item.holder.getLayoutPosition(), MyOrderProvider.ViewHolder.getOrder(item.holder));
        }
    }
}
