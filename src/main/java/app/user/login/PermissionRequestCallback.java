/*
 * Relays the outcome of the permission request on the verification-code login screen: a grant
 * starts locating, a denial shows the dialog built from the activity's permission list.
 */
package app.user.login;

import com.dream.agriculture.user.VerificationCodeLoginActivity;

import lib.permission.PermissionListener;

import java.util.List;

public class PermissionRequestCallback implements PermissionListener {
    public final VerificationCodeLoginActivity activity;

    public PermissionRequestCallback(VerificationCodeLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(List<String> grantedPermissions, boolean all) {
        // The all flag is ignored, so a partial grant still starts locating.
        VerificationCodeLoginActivity.locate(activity);
    }

    @Override
    public void onDenied(List<String> deniedPermission, boolean never) {
        // Any denial offers the way to the app's settings page.
        VerificationCodeLoginActivity.showPermissionDeniedDialog(activity, activity.permissions);
    }
}
