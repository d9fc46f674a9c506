/*
 * Dialog button listener for the wallet screen that only dismisses the dialog; the held activity
 * is not used.
 */
package app.ui.shop;

import android.content.DialogInterface;

import com.dream.agriculture.user.view.subpage.MyWalletActivity;

/** 取消对话框 */
public class MyWalletDismiss implements DialogInterface.OnClickListener {

    public final MyWalletActivity activity;

    public MyWalletDismiss(MyWalletActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
