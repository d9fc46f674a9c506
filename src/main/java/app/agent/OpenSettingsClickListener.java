/*
 * Dialog button handler that closes the dialog and then opens the system settings page for the
 * given permissions through PermissionHelper.openSettings.
 */
package app.agent;

import android.content.DialogInterface;

import com.dream.agriculture.agent.AgentShopListActivity;

import lib.permission.PermissionHelper;

public class OpenSettingsClickListener implements DialogInterface.OnClickListener {
    public final AgentShopListActivity activity;
    public final String[] permissions;

    public OpenSettingsClickListener(AgentShopListActivity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissing first means the dialog is already gone before the settings page takes over.
        dialog.dismiss();
        PermissionHelper.openSettings(activity, permissions);
    }
}
