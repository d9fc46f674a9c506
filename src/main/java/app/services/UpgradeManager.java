/*
 * Configures Bugly's Beta upgrade module and starts Bugly, with notification progress, launcher
 * icons, a Downloads save directory and MainTabActivity as the only page allowed to show the
 * upgrade dialog. initUpgrade returns early when EnvironmentChecker reports disabled, leaving Beta
 * unconfigured and Bugly not started.
 */
package app.services;

import android.content.Context;
import android.os.Environment;

import app.resources.environment.EnvironmentChecker;
import com.dream.agriculture.MainTabActivity;
import com.dream.agriculture.R;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

public class UpgradeManager {
    public static final String TAG = "okhttp";

    /**
     * Because initUpgrade turns automatic checking off, this call is what starts a check; results
     * reach the UpgradeListenerImpl and UpgradeStateLogger installed there.
     */
    public static void checkUpgrade() {
        Beta.checkUpgrade();
    }


    public static void initUpgrade(final Context context) {
        if (!EnvironmentChecker.isEnabled()) {
            return;
        }

        Beta.enableNotification = true;         //设置为true,在通知栏显示下载进度
        Beta.autoInit = true;                   //设置为true,自动初始化
        Beta.autoCheckUpgrade = false;          //设置为true，每次app启动自动检查升级，如果设为false，app需要在合适的时机手动调用Beta.checkUpgrade()；
        Beta.initDelay = 1 * 1000;              //设置初始化延迟时间1秒
        Beta.largeIconId = R.mipmap.app_launcher;       // 通知栏大图标
        Beta.smallIconId = R.mipmap.app_launcher;       // 通知栏小图标
        Beta.defaultBannerId = R.mipmap.app_launcher;   // 默认banner图片
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);     // 设置下载保存目录
        Beta.showInterruptedStrategy = true;
        Beta.canShowUpgradeActs.add(MainTabActivity.class);    // 允许显示升级弹窗的页面
        // The listener keeps the context passed to initUpgrade and uses it to start
        // UpgradeActivity.
        Beta.upgradeListener = new UpgradeListenerImpl(context);
        Beta.upgradeStateListener =  new UpgradeStateLogger();
        // 参数2：APPID
        // 参数3：是否开启debug
        Bugly.init(context, "YOUR_BUGLY_APP_ID", false);
    }

}
