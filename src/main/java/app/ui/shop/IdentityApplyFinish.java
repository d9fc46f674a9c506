package app.ui.shop;

import android.content.Intent;

import com.dream.agriculture.MainTabActivity;
import com.dream.agriculture.user.view.subpage.IdentityApplyActivity;

/** 提交完成回调 */
public class IdentityApplyFinish implements Runnable {

    public final IdentityApplyActivity activity;

    public IdentityApplyFinish(IdentityApplyActivity a) {
        this.activity = a;
    }

    /**
     * Marks the user as logged in before going to the main tab and closing this screen.
     */
    @Override
    public void run() {
        IdentityApplyActivity.getLoadingDialog(activity).setLogin(activity, true);
        activity.startActivity(new Intent(activity, MainTabActivity.class));
        activity.finish();
    }
}
