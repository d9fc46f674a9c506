/*
 * Closes the confirm dialog on the offline order detail screen without notifying the order action
 * listener.
 */
package app.goods.listener;

import android.content.DialogInterface;

import com.dream.agriculture.goods.view.OfflineOrderDetailProvider;

public class OfflineOrderConfirmDismissListener implements DialogInterface.OnClickListener {
    public final OfflineOrderDetailProvider.ViewHolder holder;

    public OfflineOrderConfirmDismissListener(OfflineOrderDetailProvider.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
