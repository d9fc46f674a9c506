/*
 * Logs each Beta upgrade state change (failure, success, no new version, upgrading and download
 * finished) under UpgradeManager's tag, ignoring the boolean each callback receives;
 * UpgradeManager.initUpgrade installs it as Beta.upgradeStateListener.
 */
package app.services;

import android.util.Log;

import com.tencent.bugly.beta.upgrade.UpgradeStateListener;

public final class UpgradeStateLogger implements UpgradeStateListener {
    @Override
    public void onUpgradeFailed(boolean b) {
        Log.d(UpgradeManager.TAG, "upgradeStateListener upgrade fail");
    }

    @Override
    public void onUpgradeSuccess(boolean b) {
        Log.d(UpgradeManager.TAG, "upgradeStateListener upgrade success");
    }

    @Override
    public void onUpgradeNoVersion(boolean b) {
        Log.d(UpgradeManager.TAG, "upgradeStateListener upgrade has no new version");
    }

    @Override
    public void onUpgrading(boolean b) {
        Log.d(UpgradeManager.TAG, "upgradeStateListener upgrading");
    }

    @Override
    public void onDownloadCompleted(boolean b) {
        Log.d(UpgradeManager.TAG, "upgradeStateListener download apk file success");
    }
}
