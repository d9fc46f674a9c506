/*
 * Submits the new phone number together with its verification code. The phone is checked for
 * emptiness and an exact length of 11, then the code is checked for emptiness. The first failure
 * shows a toast and stops; otherwise sendModifyPhoneCode receives both values. The inputs are not
 * trimmed, so spaces count toward the length.
 */
package app.ui.shop;

import android.text.TextUtils;
import android.view.View;

import com.dream.agriculture.user.view.subpage.PhoneModifyActivity;

public class PhoneSubmitClickListener implements View.OnClickListener {

    public final PhoneModifyActivity activity;

    public PhoneSubmitClickListener(PhoneModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String userPhone = activity.letLoginUserName.getText().toString();
        String userCode = activity.letLoginPassword.getText().toString();

        if (TextUtils.isEmpty(userPhone)) {
            activity.showToast("手机号不能为空");
        } else if (userPhone.length() != 11) {
            activity.showToast("手机号格式不正确");
        } else if (TextUtils.isEmpty(userCode)) {
            activity.showToast("验证码不能为空");
        } else {
            PhoneModifyActivity.getPresenter(activity).sendModifyPhoneCode(userPhone, userCode);
        }
    }
}
