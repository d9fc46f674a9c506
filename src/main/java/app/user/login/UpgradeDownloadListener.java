/*
 * Receives Bugly Beta download callbacks and routes every one of them, progress, completion and
 * failure alike, to the upgrade activity's updateBtn. The button is therefore refreshed from the
 * task on each event.
 */
package app.user.login;

import com.dream.agriculture.user.UpgradeActivity;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;

/**
 * 下载监听
 *
 */
public class UpgradeDownloadListener implements DownloadListener {

    public final UpgradeActivity upgradeActivity;

    public UpgradeDownloadListener(UpgradeActivity upgradeActivity) {
        this.upgradeActivity = upgradeActivity;
    }

    @Override
    public void onReceive(DownloadTask downloadTask) {
        ((UpgradeActivity) upgradeActivity).updateBtn(downloadTask);
    }

    @Override
    public void onCompleted(DownloadTask downloadTask) {
        ((UpgradeActivity) upgradeActivity).updateBtn(downloadTask);
    }

    @Override
    public void onFailed(DownloadTask downloadTask, int i, String s) {
        ((UpgradeActivity) upgradeActivity).updateBtn(downloadTask);
    }
}
