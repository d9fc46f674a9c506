/*
 * Dialog button handler that closes the dialog and then finishes the QR activity. The button index
 * is ignored, so any button it is attached to leaves the screen.
 */
package app.sellgoods.listener;

import android.content.DialogInterface;

import com.dream.agriculture.sellgoods.MySellQrCodeActivity;

/**
 * 对话框取消点击
 */
public class DialogDismissListener implements DialogInterface.OnClickListener {

    public final MySellQrCodeActivity activity;

    public DialogDismissListener(MySellQrCodeActivity mySellQrCodeActivity) {
        this.activity = mySellQrCodeActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
