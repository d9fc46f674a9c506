/*
 * Submit handler for registration: it reads and trims four text fields, runs its checks in a fixed
 * order, toasting and returning at the first failure, then builds a RegisterRequest with
 * countryCode from RegisterActivity.getPhone and sex from activity.cityCode and passes it to the
 * registration presenter's submitRegister.
 */
package app.user.login;

import android.text.TextUtils;
import android.view.View;

import com.dream.agriculture.user.RegisterActivity;

import app.session.CardNumberFormatter;
import app.ui.widget.click.BaseClickListener;
import app.model.request.RegisterRequest;

public class RegisterSubmitListener extends BaseClickListener {

    public final RegisterActivity activity;

    public RegisterSubmitListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        // 获取用户输入的用户名和验证码
        String name = activity.phoneEt.getInputText().trim();
        // Trimming means spaces alone count as empty and do not add to length checks.
        String verifyCode = activity.verifyCodeEt.getInputText().trim();
        String password = activity.passwordEt.getInputText().trim();
        String againPassword = activity.againPasswordEt.getInputText().trim();

        if (TextUtils.isEmpty(name)) {
            activity.showToast("手机号不能为空");
            return;
        }
        if (!CardNumberFormatter.isValidPhone(name)) {
            activity.showToast("手机号格式不正确");
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            activity.showToast("验证码不能为空");
            return;
        }
        // e.g. "1234" stops here; five or more chars pass.
        if (verifyCode.length() < 5) {
            activity.showToast("验证码不能低于五位");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            activity.showToast("密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(againPassword)) {
            activity.showToast("再次输入密码不能为空");
            return;
        }
        // The match is checked before length, so "123" and "124" report the mismatch while "123"
        // twice reports the length.
        if (!TextUtils.equals(password, againPassword)) {
            activity.showToast("两次输入密码不一致");
            return;
        }
        if (password.length() < 6) {
            activity.showToast("密码最少不得低于6位");
            return;
        }
        // This check follows all field checks, so the region prompt appears only once the fields
        // pass.
        if (TextUtils.isEmpty(RegisterActivity.getPhone(activity))) {
            activity.showToast("请选择注册地区");
            return;
        }

        // 判断用户协议是否勾选
        if (!activity.agreeCheckBox.isChecked()) {
            activity.showToast("请勾选同意《用户信息隐私协议》");
            return;
        }

        // 请求注册
        RegisterRequest registerRequest = new RegisterRequest();
        registerRequest.phoneNo = name;
        // msgCode takes the raw field text, not the trimmed verifyCode checked above.
        registerRequest.msgCode = activity.verifyCodeEt.getInputText();
        registerRequest.countryCode = RegisterActivity.getPhone(activity);
        registerRequest.passWord = password;
        registerRequest.sex = activity.cityCode;

        RegisterActivity.getPresenter(activity).submitRegister(registerRequest);
    }
}
