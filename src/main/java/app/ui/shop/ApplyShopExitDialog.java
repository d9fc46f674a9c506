/*
 * Dialog button handler that dismisses the dialog and then finishes the shop application screen,
 * whichever button was pressed.
 */
package app.ui.shop;

import android.content.DialogInterface;

import com.dream.agriculture.user.view.subpage.ApplyShopActivity;

/** 退出确认对话框 */
public class ApplyShopExitDialog implements DialogInterface.OnClickListener {

    public final ApplyShopActivity activity;

    public ApplyShopExitDialog(ApplyShopActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
