/*
 * Shared click handler for several settings rows, with repeated taps filtered by the
 * NoDoubleClickListener base. The clicked view is matched by identity against the activity's
 * fields. The reset-password row opens ResetPasswordActivity with 0. The pay-password row first
 * requires real-name verification, then opens it with 2 when a pay password exists and with 3 when
 * none does.
 */
package app.ui.shop;

import android.view.View;

import com.dream.agriculture.user.ResetPasswordActivity;
import com.dream.agriculture.user.view.subpage.SettingActivity;

import app.buygoods.common.ui.AppDialogs;
import app.ui.widget.click.NoDoubleClickListener;
import user.store.UserStore;

public class SettingResetPasswordClickListener extends NoDoubleClickListener {

    public final SettingActivity activity;

    public SettingResetPasswordClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (v == activity.resetPwd) {
            ResetPasswordActivity.startAction(activity, 0);
        } else if (v == activity.addressView) {

        } else if (v == activity.lltPayPassword) {
            if (!UserStore.getInstance().getUserIsRelIdenty()) {
                AppDialogs.showRealNameTip(v.getContext(), "实名认证以后才可以修改或者设置支付密码哦");
                return;
            }
            if (UserStore.getInstance().getIsPayPassword()) {
                ResetPasswordActivity.startAction(activity, 2);
            } else {
                ResetPasswordActivity.startAction(activity, 3);
            }
        }
    }
}
