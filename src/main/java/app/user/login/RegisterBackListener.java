/*
 * Title-bar back handler for registration that finishes the screen with RESULT_OK and a
 * register_phoneNo extra.
 */
package app.user.login;

import android.app.Activity;
import android.content.Intent;

import com.dream.agriculture.user.RegisterActivity;
import com.mivaro.library.view.TitleView;

import app.session.CardNumberFormatter;

public class RegisterBackListener implements TitleView.OnIvLeftClickedListener {

    public final RegisterActivity activity;

    public RegisterBackListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        // 点击返回按钮后，如果输入的内容是手机号码，就回传给上一页面
        boolean isPhoneNum = CardNumberFormatter.isValidPhone(activity.phoneEt.getInputText());
        Intent intent = new Intent();
        // The key is register_phoneNo, not the password screen's password_phoneNo, so callers must
        // read it by this name; invalid text goes back as "".
        intent.putExtra("register_phoneNo", isPhoneNum ? activity.phoneEt.getInputText() : "");
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
