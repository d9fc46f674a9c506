package com.tencent.bugly.beta;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;
import com.tencent.bugly.beta.upgrade.UpgradeListener;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Bugly's upgrade module. Tencent's upgrade server is not rebuilt: a check answers
 * with the strategy published here by a test's own call (publish), and with none otherwise. The
 * apk of a strategy downloads for real from its apkUrl into storageDir; installing it is a device
 * action and is only logged.
 */
public class Beta {
    /**
     * Only kept here: the SDK reads them for its notifications, its check on init and its upgrade
     * dialog, while this init checks nothing.
     */
    public static boolean enableNotification;
    public static boolean autoInit = true;
    public static boolean autoCheckUpgrade = true;
    public static long initDelay;
    public static int largeIconId;
    public static int smallIconId;
    public static int defaultBannerId;
    public static File storageDir;
    public static boolean showInterruptedStrategy;
    public static List<Class<? extends Activity>> canShowUpgradeActs = new ArrayList<>();
    public static UpgradeListener upgradeListener;
    public static UpgradeStateListener upgradeStateListener;

    private static Context context;
    private static UpgradeInfo strategy;
    private static DownloadTask task;
    private static DownloadListener downloadListener;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    /** What the upgrade server offers from now on (null: no new version). */
    public static void publish(UpgradeInfo upgradeInfo) {
        strategy = upgradeInfo;
        task = null;
    }

    /** Asks for a new version; nothing happens before init, as with the SDK. */
    public static void checkUpgrade() {
        if (context == null) {
            return;
        }
        if (upgradeStateListener != null) {
            if (strategy == null) {
                upgradeStateListener.onUpgradeNoVersion(true);
            } else {
                upgradeStateListener.onUpgradeSuccess(true);
            }
        }
        if (upgradeListener != null) {
            upgradeListener.onUpgrade(0, strategy, true, false);
        }
    }

    public static UpgradeInfo getUpgradeInfo() {
        return strategy;
    }

    public static DownloadTask getStrategyTask() {
        if (task == null && strategy != null) {
            File dir = storageDir != null ? storageDir : context.getCacheDir();
            dir.mkdirs();
            task = new DownloadTask(strategy.apkUrl, new File(dir, "upgrade_" + strategy.versionCode + ".apk"));
        }
        if (task != null) {
            task.listener = downloadListener;
        }
        return task;
    }

    /** Starts or goes on with the download, pauses a running one, installs a finished one. */
    public static DownloadTask startDownload() {
        DownloadTask t = getStrategyTask();
        if (t == null) {
            return null;
        }
        if (t.getStatus() == DownloadTask.DOWNLOADING) {
            t.stop();
        } else if (t.getStatus() == DownloadTask.COMPLETE) {
            Log.i("Beta", "install " + t.getSaveFile());
        } else {
            t.download();
        }
        return t;
    }

    public static void cancelDownload() {
        if (task != null) {
            task.delete(true);
        }
    }

    public static void registerDownloadListener(DownloadListener listener) {
        downloadListener = listener;
        if (task != null) {
            task.listener = listener;
        }
    }

    public static void unregisterDownloadListener() {
        registerDownloadListener(null);
    }
}
