/*
 * Lazily created singleton that opens the login and reset-password screens through ARouter routes.
 */
package app.base;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

public class NavigationHelper {
    public static NavigationHelper instance;

    public static NavigationHelper getInstance() {
        if (instance == null) {
            synchronized (NavigationHelper.class) {
                if (instance == null) {
                    instance = new NavigationHelper();
                }
            }
        }
        return instance;
    }

    public void navigateToLogin(Activity activity) {
        // Every tracked activity is finished before the login screen opens; the numeric flags
        // given to withFlags are applied to that launch.
        AppManager.getInstance().finishAllActivities();
        ARouter.getInstance().build("/login/VerificationCodeLoginActivity").withFlags(268468224).navigation(activity);
    }

    public void navigateToResetPassword(Activity activity) {
        // The reset screen is opened with SETTING_PASSWORD_STATUS set to 3.
        ARouter.getInstance().build("/main/ResetPasswordActivity").withInt("SETTING_PASSWORD_STATUS", 3).navigation(activity);
    }
}
