/*
 * Confirms cancelling an order on the offline detail screen. It passes the holder's order to
 * cancelOrder when an action listener is set, then closes the dialog.
 */
package app.goods.listener;

import android.content.DialogInterface;

import com.dream.agriculture.goods.view.OfflineOrderDetailProvider;

public class OfflineOrderCancelListener implements DialogInterface.OnClickListener {
    public final OfflineOrderDetailProvider.ViewHolder holder;

    public OfflineOrderCancelListener(OfflineOrderDetailProvider.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (holder.provider.orderActionListener != null) {
            holder.provider.orderActionListener.cancelOrder(holder.order);
        }
        dialog.dismiss();
    }
}
