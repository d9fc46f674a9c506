/*
 * Handles the confirm button of the cancel-order dialog. It closes the dialog first. Then, only if
 * the provider has an order listener and the holder has an order, it reports onOrderAction with
 * the row's current layout position and that order.
 */
package app.goods.listener;

import android.content.DialogInterface;

import com.dream.agriculture.goods.view.MyOrderProvider;

public class MyOrderCancelConfirmListener implements DialogInterface.OnClickListener {
    public final MyOrderCancelClickListener item;

    public MyOrderCancelConfirmListener(MyOrderCancelClickListener item) {
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (MyOrderProvider.getOrderListener(item.holder.provider) != null &&
                MyOrderProvider.ViewHolder.getOrder(item.holder) != null) {
            MyOrderProvider.getOrderListener(item.holder.provider)
                    .onOrderAction(item.holder.getLayoutPosition(), MyOrderProvider.ViewHolder.getOrder(item.holder));
        }
    }
}
