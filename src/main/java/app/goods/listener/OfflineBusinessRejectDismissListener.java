/*
 * Closes the reject-order dialog for an offline business order when its cancel button is pressed.
 * No order listener is notified.
 */
package app.goods.listener;

import android.content.DialogInterface;

import com.dream.agriculture.goods.view.OfflineBusinessOrderProvider;

public class OfflineBusinessRejectDismissListener implements DialogInterface.OnClickListener {
    public final OfflineBusinessOrderProvider.ViewHolder holder;

    public OfflineBusinessRejectDismissListener(OfflineBusinessOrderProvider.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
