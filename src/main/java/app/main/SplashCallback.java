/*
 * Privacy consent callback for the splash screen. Agreeing records the consent in the user store,
 * initializes upgrades, calls LH.init with the configured app key and then proceeds to the main
 * flow; tapping a link opens the matching agreement screen.
 */
package app.main;

import android.content.Context;
import android.content.Intent;

import com.baidu.liantian.ac.LH;
import com.dream.agriculture.SplashActivity;
import com.dream.agriculture.user.privacy.PremissPrivacyActivity;
import com.dream.agriculture.user.privacy.PrivacyActivity;
import com.dream.agriculture.user.privacy.RegisterPrivacyActivity;

import app.services.UpgradeManager;
import app.client.main.user.config.LianTianConfig;
import app.privacy.ui.callback.PrivacyCallback;
import user.store.UserStoreAccess;

public class SplashCallback extends PrivacyCallback {
    public final SplashActivity activity;

    public SplashCallback(SplashActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onAgree() {
        UserStoreAccess.getUserStore().setAgree(true);
        UpgradeManager.initUpgrade(activity);
        LH.init(activity, LianTianConfig.APP_KEY);
        // Proceeding comes last, after consent is stored and both initialization calls have run.
        SplashActivity.proceedToMain(activity);
    }

    @Override
    public void onLinkClick(String title) {
        // Titles are matched by substring in this fixed order and the first match wins; a title
        // matching none of the three opens nothing.
        if (title.contains("用户协议")) {
            activity.startActivity(new Intent(activity, RegisterPrivacyActivity.class));
        } else if (title.contains("隐私协议")) {
            activity.startActivity(new Intent(activity, PrivacyActivity.class));
        } else if (title.contains("权限使用规则")) {
            activity.startActivity(new Intent(activity, PremissPrivacyActivity.class));
        }
    }
}
