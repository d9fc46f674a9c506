/*
 * Receives the location permission result on the personal screen: granting fetches the location,
 * and denial shows the settings dialog.
 */
package app.ui.shop;

import com.dream.agriculture.user.view.subpage.PersonalActivity;

import lib.permission.PermissionListener;

import java.util.List;

/** 权限回调 */
public class PersonalPermission implements PermissionListener {

    public final PersonalActivity activity;

    public PersonalPermission(PersonalActivity a) {
        this.activity = a;
    }

    @Override
    public void onDenied(List<String> deniedPermissions, boolean neverAsk) {
        // Only the permissions actually denied are passed to the dialog, unlike the shop
        // application screen.
        activity.showPermissionSettingsDialog(deniedPermissions);
    }

    @Override
    public void onGranted(List<String> grantedPermissions, boolean neverAsk) {
        activity.fetchLocation();
    }
}
