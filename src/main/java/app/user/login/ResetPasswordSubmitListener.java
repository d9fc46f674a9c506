/*
 * Validates the reset-password form in a fixed order and stops at the first failure with a toast:
 * phone, verification code, then the two password fields. Only when all checks pass does it call
 * ResetPasswordPresenter.resetPassword with the code, the password, the activity status and the
 * phone. The password length rule depends on the status. Statuses 2 and 3 need exactly six
 * characters, and the others need at least six.
 */
package app.user.login;

import android.text.TextUtils;
import android.view.View;

import com.dream.agriculture.user.ResetPasswordActivity;
import com.dream.agriculture.user.presenter.ResetPasswordPresenter;

import app.session.CardNumberFormatter;
import app.session.ToastUtils;
import app.ui.widget.click.SingleClickListener;

public class ResetPasswordSubmitListener extends SingleClickListener {

    public final ResetPasswordActivity resetPasswordActivity;

    public ResetPasswordSubmitListener(ResetPasswordActivity resetPasswordActivity) {
        this.resetPasswordActivity = resetPasswordActivity;
    }

    @Override
    public void onSingleClick(View view) {
        // Phone and code are trimmed before checking, but passwords are read as typed, so spaces
        // count toward a password's length and toward the match.
        String phone = ((ResetPasswordActivity)resetPasswordActivity).phoneView.getInputText().trim();
        if(TextUtils.isEmpty(phone)){
            ((ResetPasswordActivity)resetPasswordActivity).showToast("手机号不能为空");
            return;
        }
        if(!CardNumberFormatter.isValidPhone(phone)){
            ((ResetPasswordActivity)resetPasswordActivity).showToast("手机号格式不正确");
            return;
        }
        String verifyCode = ((ResetPasswordActivity)resetPasswordActivity).codeView.getInputText().trim();
        if(TextUtils.isEmpty(verifyCode)){
            ((ResetPasswordActivity)resetPasswordActivity).showToast("验证码不能为空");
            return;
        }
        // Only the length is checked here; for example, "1234" is rejected and "12345" proceeds.
        if (verifyCode.length()<5) {
            ((ResetPasswordActivity)resetPasswordActivity).showToast("验证码不能低于五位");
            return;
        }

        String pwdStr = ((ResetPasswordActivity)resetPasswordActivity).inputPwdEt.getInputText();
        String pwdAgainStr = ((ResetPasswordActivity)resetPasswordActivity).againInputPwdEt.getInputText();

        // If either password field is empty, control falls to the else branch and shows the
        // empty-password toast without any match or length check.
        if (!TextUtils.isEmpty(pwdStr) && !TextUtils.isEmpty(pwdAgainStr)){
            // TextUtils.equals compares content, so "abc123" against "abc124" stops here.
            if (!TextUtils.equals(pwdStr, pwdAgainStr)){
                ToastUtils.show(resetPasswordActivity, "两次密码输入不一致", 1);
                return;
            }

            // statuses 3 and 2 set a six-digit payment password
            if (ResetPasswordActivity.getStatus(resetPasswordActivity) == 3 || ResetPasswordActivity.getStatus(resetPasswordActivity) == 2){
                if (pwdStr.length()!=6 || pwdAgainStr.length()!=6){
                    ToastUtils.show(resetPasswordActivity, "请输入六位支付密码", 1);
                    return;
                }
            }else if (pwdStr.length()<6  || pwdAgainStr.length()<6){
                ToastUtils.show(resetPasswordActivity, "密码最少不得低于6位", 1);
                return;
            }

            ((ResetPasswordPresenter) ResetPasswordActivity.getPresenter(resetPasswordActivity)).resetPassword(verifyCode, pwdStr, ResetPasswordActivity.getStatus(resetPasswordActivity), phone);
        }else {
            ToastUtils.show(resetPasswordActivity, "密码输入不能为空", 1);
        }
    }
}
