/*
 * Routes clicks on the password login screen by comparing the clicked view with the login,
 * forgot-password and switch-type views. Login checks phone then password, toasting and returning
 * at the first failure, and sends a type "2" LoginRequest through the activity's presenter. Forgot
 * password opens the reset screen with the raw name text; switching finishes with the same result
 * as the back button.
 */
package app.user.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dream.agriculture.user.PasswordLoginActivity;
import com.dream.agriculture.user.ResetPasswordActivity;

import app.session.CardNumberFormatter;
import app.ui.widget.click.BaseClickListener;
import app.model.request.LoginRequest;

/**
 * 密码登陆的点击事件监听
 */
public class PasswordLoginClickListener extends BaseClickListener {

    public final PasswordLoginActivity activity;

    public PasswordLoginClickListener(PasswordLoginActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSingleClick(View v) {
        if (v == activity.tvLogin) {
            // 获取用户输入的用户名和密码
            String name = activity.nameEt.getInputText();
            String psw = activity.pwdEt.getInputText();

            // The empty check comes first, so isValidPhone only sees non-empty text and an empty
            // field gets its own message.
            if (TextUtils.isEmpty(name)) {
                activity.showToast("手机号不能为空");
                return;
            }
            if (!CardNumberFormatter.isValidPhone(name)) {
                activity.showToast("手机号格式不正确");
                return;
            }
            if (TextUtils.isEmpty(psw)) {
                activity.showToast("密码不能为空");
                return;
            }
            // Length counts chars: "12345" is refused, "123456" passes, and no upper limit is
            // checked.
            if (psw.length() < 6) {
                activity.showToast("密码最少不得低于6位");
                return;
            }
            // 请求登录
            LoginRequest loginRequest = new LoginRequest();
            loginRequest.loginType = "2";
            loginRequest.phoneNo = name;
            // Password login sends an empty message code alongside the password.
            loginRequest.msgCode = "";
            loginRequest.passWord = psw;
            PasswordLoginActivity.getPresenter(this.activity).loginWithAccount(loginRequest);
        } else if (v == activity.tvForgetPassword) {
            // 忘记密码，跳转到重置密码页面
            ResetPasswordActivity.startAction(activity, activity.nameEt.getInputText(), 1);
        } else if (v == activity.changeLoginTypeBtn) {
            // 切换登陆方式：关闭当前页面，如果输入的是手机号码就回传给上一页面
            boolean isPhoneNum = CardNumberFormatter.isValidPhone(activity.nameEt.getInputText());
            Intent intent = new Intent();
            intent.putExtra("password_phoneNo", isPhoneNum ? activity.nameEt.getInputText() : "");
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
