/*
 * Requests a verification code for changing the phone number. A tap acts only while the button
 * shows its initial label, and any other label is ignored. The phone must be non-empty and exactly
 * 11 characters before the presenter's modifyPhone is called with "3".
 */
package app.ui.shop;

import android.text.TextUtils;
import android.view.View;

import com.dream.agriculture.user.view.subpage.PhoneModifyActivity;

public class GetCodeClickListener implements View.OnClickListener {

    public final PhoneModifyActivity activity;

    public GetCodeClickListener(PhoneModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if ("获取验证码".equals(activity.verifyCodeButton.getText().toString())) {
            String userPhone = activity.letLoginUserName.getText().toString();
            if (TextUtils.isEmpty(userPhone)) {
                activity.showToast("手机号不能为空");
            } else if (userPhone.length() != 11) {
                activity.showToast("手机号格式不正确");
            } else {
                PhoneModifyActivity.getPresenter(activity).modifyPhone("3", userPhone);
            }

        }
    }
}
