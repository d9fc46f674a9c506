/*
 * Login button handler for the verification-code login screen: it checks phone, code and the
 * agreement box in that order, toasting and returning at the first failure, then calls the
 * activity's static login.
 */
package app.user.login;

import android.text.TextUtils;
import android.view.View;

import com.dream.agriculture.user.VerificationCodeLoginActivity;

import app.session.CardNumberFormatter;
import app.ui.widget.click.BaseClickListener;

/**
 * 验证码登陆按钮的点击事件
 */
public class VerifyCodeLoginClickListener extends BaseClickListener {

    public final VerificationCodeLoginActivity activity;

    /**
     * 验证码登陆点击事件的构造方法
     *
     * @param activity 验证码登陆页面
     */
    public VerifyCodeLoginClickListener(VerificationCodeLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        // 获取用户输入的用户名和验证码
        String name = activity.phoneEt.getInputText();
        // Fields are read untrimmed, so spaces count as characters in the checks.
        String psw = activity.verifyCodeEt.getInputText();

        if (TextUtils.isEmpty(name)) {
            activity.showToast("手机号不能为空");
            return;
        }
        if (!CardNumberFormatter.isValidPhone(name)) {
            activity.showToast("手机号格式不正确");
            return;
        }
        if (TextUtils.isEmpty(psw)) {
            activity.showToast("验证码不能为空");
            return;
        }
        // Example: "1234" stops here, "12345" or longer passes.
        if (psw.length() < 5) {
            activity.showToast("验证码不能低于五位");
            return;
        }
        // 判断用户协议是否勾选
        if (!activity.agreeCheckBox.isChecked()) {
            // Coming last, the agreement toast only shows once phone and code are valid.
            activity.showToast("请勾选同意《用户信息隐私协议》");
            return;
        }

        // The phone is read from its field; LocationResultCallback fills in the located area code.
        VerificationCodeLoginActivity.login(activity, activity.locatedAreaCode);
    }
}
