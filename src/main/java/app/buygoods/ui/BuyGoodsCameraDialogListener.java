/*
 * Handles a dialog button on the goods detail screen by closing the dialog, then asking
 * PermissionHelper to open the settings for the camera permission.
 */
package app.buygoods.ui;

import android.Manifest;
import android.content.DialogInterface;

import com.dream.agriculture.buygoods.BuyGoodsDetailActivity;

import lib.permission.PermissionHelper;

public class BuyGoodsCameraDialogListener implements DialogInterface.OnClickListener {
    public final BuyGoodsDetailActivity activity;

    public BuyGoodsCameraDialogListener(BuyGoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        PermissionHelper.openSettings(activity, new String[]{Manifest.permission.CAMERA});
    }
}
