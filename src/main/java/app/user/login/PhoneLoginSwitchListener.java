/*
 * Handles the forgot-password and switch-login-type clicks on the phone login screen by opening
 * the reset-password or password login screen.
 */
package app.user.login;

import android.view.View;

import com.dream.agriculture.user.PasswordLoginActivity;
import com.dream.agriculture.user.PhoneLoginActivity;
import com.dream.agriculture.user.ResetPasswordActivity;

import app.session.CardNumberFormatter;
import app.ui.widget.click.BaseClickListener;

public class PhoneLoginSwitchListener extends BaseClickListener {

    public final PhoneLoginActivity activity;

    public PhoneLoginSwitchListener(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        // The code field is cleared on every click, even on a view that matches neither branch.
        activity.verifyCodeEt.setText("");
        // Checked once for both branches: each passes the phone text only when valid, else "".
        boolean isPhoneNum = CardNumberFormatter.isValidPhone(activity.phoneEt.getInputText());
        if (v == activity.tvForgetPassword) {
            // 忘记密码，跳转到重置密码页面
            ResetPasswordActivity.startAction(activity, isPhoneNum
                    ? activity.phoneEt.getInputText() : "", 1);
        } else if (v == activity.changeLoginTypeBtn) {
            // 切换登陆方式，跳转到密码登陆页面
            PasswordLoginActivity.startAction(activity, isPhoneNum ? activity.phoneEt.getInputText() : "");
        }
    }
}
