/*
 * Handles the permission request result for the real-name screen. A full grant sets the activity's
 * permissionGranted flag, and a denial hands the denied permissions to the activity's prompt.
 */
package app.client.module.user.realname;

import com.dream.agriculture.user.realName.AuthPersonalActivity;

import lib.permission.PermissionListener;

import java.util.List;

/**
 * Camera and microphone request result: all granted unlocks 提交, any denial offers the settings
 * page.
 */
public class PermissionRequestCallback implements PermissionListener {
    public final AuthPersonalActivity activity;

    public PermissionRequestCallback(AuthPersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        // A partial grant leaves the flag unchanged, so SubmitClickListener will ask for the
        // permissions again.
        if (all) {
            activity.permissionGranted = true;
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        // The never flag is not consulted, so both a plain denial and a permanent denial take the
        // same path.
        AuthPersonalActivity.promptPermissions(activity, permissions.toArray(new String[0]));
    }
}
