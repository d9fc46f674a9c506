/*
 * Title-bar back handler for the password login screen that finishes it with RESULT_OK and a
 * password_phoneNo extra.
 */
package app.user.login;

import android.app.Activity;
import android.content.Intent;

import com.dream.agriculture.user.PasswordLoginActivity;
import com.mivaro.library.view.TitleView;

import app.session.CardNumberFormatter;

public class PasswordLoginBackListener implements TitleView.OnIvLeftClickedListener {

    public final PasswordLoginActivity activity;

    public PasswordLoginBackListener(PasswordLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        // 点击返回按钮后，如果输入的内容是手机号码，就回传给上一页面
        boolean isPhoneNum = CardNumberFormatter.isValidPhone(activity.nameEt.getInputText());
        Intent intent = new Intent();
        // An invalid entry is still sent, as an empty string, so the key is always present; typing
        // abc returns "".
        intent.putExtra("password_phoneNo", isPhoneNum ? activity.nameEt.getInputText() : "");
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
