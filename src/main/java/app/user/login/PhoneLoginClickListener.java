/*
 * Login button handler for the phone login screen: it checks phone and code, toasting and
 * returning at the first failure, then sends a type "1" LoginRequest to the presenter from
 * getPresenterAlt.
 */
package app.user.login;

import android.text.TextUtils;
import android.view.View;

import com.dream.agriculture.user.PhoneLoginActivity;

import app.session.CardNumberFormatter;
import app.ui.widget.click.BaseClickListener;
import app.model.request.LoginRequest;

/**
 * 验证码登陆的点击事件监听
 */
public class PhoneLoginClickListener extends BaseClickListener {

    public final PhoneLoginActivity activity;

    public PhoneLoginClickListener(PhoneLoginActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSingleClick(View v) {
        // 获取用户输入的用户名和验证码
        String name = activity.phoneEt.getInputText();
        // Neither field is trimmed, so spaces count toward the code length and reach isValidPhone
        // as typed.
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
        // Example: "1234" stops here, "12345" or longer goes on; there is no upper bound.
        if (psw.length() < 5) {
            activity.showToast("验证码不能低于五位");
            return;
        }

        LoginRequest loginRequest = new LoginRequest();
        loginRequest.loginType = "1";
        loginRequest.phoneNo = name;
        // No password is set for this login type.
        loginRequest.msgCode = psw;

        PhoneLoginActivity.getPresenterAlt(activity).loginWithAccount(loginRequest);
    }
}
