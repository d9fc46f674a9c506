/*
 * Decides where the splash screen goes: without a stored user id, or after logout, it opens the
 * code login screen and finishes; otherwise it asks the splash presenter to load account info.
 */
package app.main;

import android.content.Intent;
import android.text.TextUtils;

import com.dream.agriculture.SplashActivity;
import com.dream.agriculture.user.VerificationCodeLoginActivity;
import com.dream.agriculture.user.presenter.SplashPresenter;

import user.store.UserStoreAccess;

public class SplashLoginRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashLoginRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String token = UserStoreAccess.getUserStore().getUserId();
        boolean logout = UserStoreAccess.getUserStore().isLogout();

        // A null or empty id counts as not logged in, since TextUtils.isEmpty covers both.
        if (TextUtils.isEmpty(token) || logout) {
            //未登录或已登出时跳转到登录页面
            activity.startActivity(new Intent(activity, VerificationCodeLoginActivity.class));
            activity.finish();
        } else {
            ((SplashPresenter) SplashActivity.getPresenter(activity)).loadAccountInfo();
        }
    }
}
