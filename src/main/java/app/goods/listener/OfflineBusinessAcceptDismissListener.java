/*
 * Closes the accept-order dialog for an offline business order when its cancel button is pressed.
 * No order listener is notified.
 */
package app.goods.listener;

import android.content.DialogInterface;

import com.dream.agriculture.goods.view.OfflineBusinessOrderProvider;

public class OfflineBusinessAcceptDismissListener implements DialogInterface.OnClickListener {
    public final OfflineBusinessOrderProvider.ViewHolder holder;

    public OfflineBusinessAcceptDismissListener(OfflineBusinessOrderProvider.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
