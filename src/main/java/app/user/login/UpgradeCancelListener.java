/*
 * Cancels the Bugly Beta upgrade download and closes the upgrade screen when the cancel button is
 * tapped.
 */
package app.user.login;

import android.view.View;

import com.dream.agriculture.user.UpgradeActivity;
import com.tencent.bugly.beta.Beta;

public class UpgradeCancelListener implements View.OnClickListener {

    public final UpgradeActivity upgradeActivity;

    public UpgradeCancelListener(UpgradeActivity upgradeActivity) {
        this.upgradeActivity = upgradeActivity;
    }

    @Override
    public void onClick(View v) {
        // The cancel call comes before finish, so it runs while the activity is still alive.
        Beta.cancelDownload();
        ((UpgradeActivity)upgradeActivity).finish();
    }
}
