/*
 * Callback from the code input view that checks the phone number and, if it passes, asks the
 * activity's presenter to send a login code.
 */
package app.user.login;

import android.text.TextUtils;

import com.dream.agriculture.user.PhoneLoginActivity;
import com.dream.agriculture.user.view.InputVerifyCodeView;

import app.session.CardNumberFormatter;

public class PhoneLoginSendCodeListener implements InputVerifyCodeView.SendVerifyCodeCallBack {

    public final PhoneLoginActivity activity;

    public PhoneLoginSendCodeListener(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSendVerifyCode() {
        // 发送验证码给对应的电话号码
        String phoneNum = activity.phoneEt.getInputText().trim();
        // The text is trimmed first, so spaces alone count as empty and a number with edge spaces
        // still passes and is sent without them.
        if (TextUtils.isEmpty(phoneNum)) {
            activity.showToast("手机号不能为空");
            return;
        }
        if (!CardNumberFormatter.isValidPhone(phoneNum)) {
            activity.showToast("手机号格式不正确");
            return;
        }
        // 请求发送验证码(登陆为type为1)
        PhoneLoginActivity.getPresenter(activity).sendVerifyCode("1", phoneNum);
    }
}
