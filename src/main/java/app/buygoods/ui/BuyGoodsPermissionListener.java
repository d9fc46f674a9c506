/*
 * Receives the result of a permission request on the goods detail screen: on denial the activity
 * shows its permission dialog, and on grant the QR code screen opens with request code 100 and the
 * activity's current sub-order.
 */
package app.buygoods.ui;

import com.dream.agriculture.buygoods.BuyGoodsDetailActivity;
import com.dream.agriculture.buygoods.QrCodeDefineActivity;

import lib.permission.PermissionListener;

import java.util.List;

public class BuyGoodsPermissionListener implements PermissionListener {
    public final BuyGoodsDetailActivity activity;

    public BuyGoodsPermissionListener(BuyGoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied(List<String> strings, boolean b) {
        BuyGoodsDetailActivity.showPermissionDialogFrom(activity);
    }

    @Override
    public void onGranted(List<String> strings, boolean b) {
        QrCodeDefineActivity.startAction(activity, 100, BuyGoodsDetailActivity.getSubOrder(activity));
    }
}
