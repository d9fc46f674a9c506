/*
 * Backs the tip dialog shown before asking for location on the shop application screen: it
 * supplies the location permission items to list, requests permission on confirm and falls back to
 * the settings dialog on cancel.
 */
package app.ui.shop;

import com.dream.agriculture.user.view.PermissionTipDialog;
import com.dream.agriculture.user.view.subpage.ApplyShopActivity;

import app.model.request.PermissionItem;

import java.util.List;

/** 权限提醒对话框 */
public class ApplyShopPermissionTip implements PermissionTipDialog.Callback {

    public final ApplyShopActivity activity;

    public ApplyShopPermissionTip(ApplyShopActivity a) {
        this.activity = a;
    }

    @Override
    public void onConfirm() {
        activity.requestLocationPermission();
    }

    @Override
    public List<PermissionItem> getPermissions() {
        return PermissionTipDialog.getLocationPermissions();
    }

    @Override
    public void onCancel() {
        activity.showPermissionSettingsDialog(activity.permissions);
    }
}
