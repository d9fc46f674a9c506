/*
 * Starts the verification-code countdown on the modify-phone screen by setting it to 60 and
 * sending the first timer message with what 1.
 */
package app.ui.shop;

import android.view.View;

import com.dream.agriculture.user.view.subpage.ModifyPhoneActivity;

/** 开始验证码倒计时 */
public class ModifyPhoneCodeClick implements View.OnClickListener {

    public final ModifyPhoneActivity activity;

    public ModifyPhoneCodeClick(ModifyPhoneActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        String text = ModifyPhoneActivity.getVerifyCodeView(activity).getText().toString();
        // Matching the idle label ignores taps while the button shows a countdown number;
        // disabling clicks below blocks them as well.
        if ("获取验证码".equals(text)) {
            ModifyPhoneActivity.setCountdown(activity, 60);
            ModifyPhoneActivity.getTimerHandler(activity).sendEmptyMessage(1);
            ModifyPhoneActivity.getVerifyCodeView(activity).setClickable(false);
        }
    }
}
