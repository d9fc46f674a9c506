/*
 * Starts the Bugly Beta upgrade download when the button is tapped. It then passes the returned
 * DownloadTask to the upgrade activity's updateBtn, so the button is refreshed as soon as the
 * download begins.
 */
package app.user.login;

import android.view.View;

import com.dream.agriculture.user.UpgradeActivity;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.download.DownloadTask;

public class UpgradeDownloadClickListener implements View.OnClickListener {

    public final UpgradeActivity upgradeActivity;

    public UpgradeDownloadClickListener(UpgradeActivity upgradeActivity) {
        this.upgradeActivity = upgradeActivity;
    }

    @Override
    public void onClick(View v) {
        // UpgradeDownloadListener later passes this same DownloadTask type to updateBtn, so one
        // method serves both.
        DownloadTask downloadTask = Beta.startDownload();
        ((UpgradeActivity) upgradeActivity).updateBtn(downloadTask);
    }
}
