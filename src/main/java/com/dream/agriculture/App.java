package com.dream.agriculture;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.liantian.ac.LH;
import com.mivaro.library.base.BaseApplication;
import com.tencent.mmkv.MMKV;

import app.base.AppManager;
import app.client.main.user.config.LianTianConfig;
import app.services.UpgradeManager;
import app.session.CrashHandler;
import user.store.UserStoreAccess;

/**
 * The application: opens the stores, the router, the activity stack and the crash handler; when
 * the privacy policy was agreed on an earlier run it also starts the upgrade check and LianTian,
 * which the splash only does on the first agreement.
 */
public class App extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        ARouter.init(this);
        // Registered here, so AppManager sees every activity the app opens.
        registerActivityLifecycleCallbacks(AppManager.getInstance());
        CrashHandler.getInstance().init(this);
        // Without an earlier agreement, neither the upgrade check nor LianTian starts here.
        if (UserStoreAccess.getUserStore().isAgree()) {
            UpgradeManager.initUpgrade(this);
            LH.init(this, LianTianConfig.APP_KEY);
        }
    }
}
