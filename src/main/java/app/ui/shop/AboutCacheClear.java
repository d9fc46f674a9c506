/*
 * Click handler that starts an upgrade check, but only once the about screen holds version info;
 * while that field is null, a tap does nothing.
 */
package app.ui.shop;

import android.view.View;

import com.dream.agriculture.user.view.subpage.AboutActivity;

import app.services.UpgradeManager;

/** 检查更新 */
public class AboutCacheClear implements View.OnClickListener {

    public final AboutActivity activity;

    public AboutCacheClear(AboutActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        if (activity.versionInfo != null) {
            UpgradeManager.checkUpgrade();
        }
    }
}
