/*
 * Title-bar right-text handler that opens registration from the phone login screen.
 */
package app.user.login;

import com.dream.agriculture.user.PhoneLoginActivity;
import com.dream.agriculture.user.RegisterActivity;
import com.mivaro.library.view.TitleView;

import app.session.CardNumberFormatter;

public class PhoneLoginRegisterListener implements TitleView.OnTvRightClickedListener {

    public final PhoneLoginActivity activity;

    public PhoneLoginRegisterListener(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        // 跳转到注册页面
        activity.verifyCodeEt.setText("");
        // After clearing the code field, only a valid phone is passed on; anything else, such as a
        // half-typed number, is sent as "".
        boolean isPhoneNum = CardNumberFormatter.isValidPhone(activity.phoneEt.getInputText());
        RegisterActivity.startAction(activity, isPhoneNum ? activity.phoneEt.getInputText() : "");
    }
}
