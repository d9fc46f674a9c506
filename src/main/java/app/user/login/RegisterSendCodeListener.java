/*
 * Checks the trimmed phone number on the registration screen and, when it passes, calls the
 * presenter's sendRegisterCode; it mirrors the phone login send-code callback.
 */
package app.user.login;

import android.text.TextUtils;

import com.dream.agriculture.user.RegisterActivity;
import com.dream.agriculture.user.view.InputVerifyCodeView;

import app.session.CardNumberFormatter;

public class RegisterSendCodeListener implements InputVerifyCodeView.SendVerifyCodeCallBack {
    public final RegisterActivity activity;

    public RegisterSendCodeListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSendVerifyCode() {
        // 发送验证码给对应的电话号码
        String phoneNum = activity.phoneEt.getInputText().trim();
        // Each failed check toasts and returns, so no code request goes out for an empty or
        // malformed number.
        if (TextUtils.isEmpty(phoneNum)) {
            activity.showToast("手机号不能为空");
            return;
        }
        if (!CardNumberFormatter.isValidPhone(phoneNum)) {
            activity.showToast("手机号格式不正确");
            return;
        }
        // 请求发送验证码(注册type为2)
        RegisterActivity.getPresenter(activity).sendRegisterCode("2", phoneNum);
    }
}
