/*
 * Settings entry that starts an upgrade check through UpgradeManager, but only when the activity
 * already holds upgrade info; without it, the click does nothing.
 */
package app.ui.shop;

import android.view.View;

import com.dream.agriculture.user.view.subpage.SettingActivity;

import app.services.UpgradeManager;

public class SettingItemClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    public SettingItemClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.upgradeInfo != null) {
            UpgradeManager.checkUpgrade();
        }
    }
}
