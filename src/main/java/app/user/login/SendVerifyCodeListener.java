/*
 * Runs when the verify-code view asks to send a code on the reset-password screen. It checks that
 * the trimmed phone is present and passes CardNumberFormatter.isValidPhone, then asks the
 * ResetPasswordPresenter to send a code. The type string it sends depends on the activity status.
 */
package app.user.login;

import android.text.TextUtils;

import com.dream.agriculture.user.ResetPasswordActivity;
import com.dream.agriculture.user.presenter.ResetPasswordPresenter;
import com.dream.agriculture.user.view.InputVerifyCodeView;

import app.session.CardNumberFormatter;

public class SendVerifyCodeListener implements InputVerifyCodeView.SendVerifyCodeCallBack {

    public final ResetPasswordActivity resetPasswordActivity;

    public SendVerifyCodeListener(ResetPasswordActivity resetPasswordActivity) {
        this.resetPasswordActivity = resetPasswordActivity;
    }

    @Override
    public void onSendVerifyCode() {
        // These are the same phone checks as in the submit listener, so a bad number is reported
        // before any request is made.
        String phone = ((ResetPasswordActivity)resetPasswordActivity).phoneView.getInputText().trim();
        if(TextUtils.isEmpty(phone)){
            ((ResetPasswordActivity)resetPasswordActivity).showToast("手机号不能为空");
            return;
        }
        if(!CardNumberFormatter.isValidPhone(phone)){
            ((ResetPasswordActivity)resetPasswordActivity).showToast("手机号格式不正确");
            return;
        }
        // Status 3 sends type "6", status 2 sends "7", and statuses 0 and 1 both send "4". Any
        // other status sends nothing and shows no message.
        if(ResetPasswordActivity.getStatus(resetPasswordActivity) == 3){
            ((ResetPasswordPresenter) ResetPasswordActivity.getPresenter(resetPasswordActivity)).sendVerifyCode("6", phone);
        }else if (ResetPasswordActivity.getStatus(resetPasswordActivity) == 2) {
            ((ResetPasswordPresenter) ResetPasswordActivity.getPresenter(resetPasswordActivity)).sendVerifyCode("7", phone);
        } else if(ResetPasswordActivity.getStatus(resetPasswordActivity) == 0 || ResetPasswordActivity.getStatus(resetPasswordActivity) == 1) {
            ((ResetPasswordPresenter) ResetPasswordActivity.getPresenter(resetPasswordActivity)).sendVerifyCode("4", phone);
        }
    }
}
