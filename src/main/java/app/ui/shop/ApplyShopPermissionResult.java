/*
 * Receives the outcome of the location permission request on the shop application screen: granting
 * starts location, while any denial, including a never-ask one, shows the settings dialog.
 */
package app.ui.shop;

import com.dream.agriculture.user.view.subpage.ApplyShopActivity;

import lib.permission.PermissionListener;

import java.util.List;

/** 权限回调 */
public class ApplyShopPermissionResult implements PermissionListener {

    public final ApplyShopActivity activity;

    public ApplyShopPermissionResult(ApplyShopActivity a) {
        this.activity = a;
    }

    @Override
    public void onDenied(List<String> deniedPermissions, boolean neverAsk) {
        // Passes the activity's full permission list rather than only the denied ones.
        activity.showPermissionSettingsDialog(activity.permissions);
    }

    @Override
    public void onGranted(List<String> grantedPermissions, boolean neverAsk) {
        activity.startLocation();
    }
}
