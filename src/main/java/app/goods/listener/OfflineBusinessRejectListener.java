/*
 * Confirms rejecting an offline business order. If the provider has an order listener, it is told
 * onOrderCancel with the row's position and order before the dialog closes.
 */
package app.goods.listener;

import android.content.DialogInterface;

import com.dream.agriculture.goods.view.OfflineBusinessOrderProvider;

public class OfflineBusinessRejectListener implements DialogInterface.OnClickListener {
    public final OfflineBusinessOrderProvider.ViewHolder holder;

    public OfflineBusinessRejectListener(OfflineBusinessOrderProvider.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (holder.provider.orderListener != null) {
            holder.provider.orderListener.onOrderCancel(holder.getLayoutPosition(), holder.order);
        }
        dialog.dismiss();
    }
}
