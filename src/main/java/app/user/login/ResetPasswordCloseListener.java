/*
 * Handles the title bar's left icon on the reset-password screen. The activity always finishes,
 * and when its status is 1 it first sets an OK result that hands the phone number back to the
 * caller under "rest_phoneNo".
 */
package app.user.login;

import android.app.Activity;
import android.content.Intent;

import com.dream.agriculture.user.ResetPasswordActivity;
import com.mivaro.library.view.TitleView;

import app.session.CardNumberFormatter;

public class ResetPasswordCloseListener implements TitleView.OnIvLeftClickedListener {

    public final ResetPasswordActivity resetPasswordActivity;

    public ResetPasswordCloseListener(ResetPasswordActivity resetPasswordActivity) {
        this.resetPasswordActivity = resetPasswordActivity;
    }

    @Override
    public void onClick() {
        // Only status 1 returns a result; every other status just finishes without setting one.
        if(ResetPasswordActivity.getStatus(resetPasswordActivity) == 1){
            boolean isValidPhone = CardNumberFormatter.isValidPhone(((ResetPasswordActivity)resetPasswordActivity).phoneView.getInputText());
            Intent intent = new Intent();
            // A phone that fails CardNumberFormatter.isValidPhone is sent as an empty string
            // instead, so the caller gets either a valid phone or "".
            intent.putExtra("rest_phoneNo",isValidPhone ? ((ResetPasswordActivity)resetPasswordActivity).phoneView.getInputText() : "");
            resetPasswordActivity.setResult(Activity.RESULT_OK,intent);
        }
        resetPasswordActivity.finish();
    }
}
