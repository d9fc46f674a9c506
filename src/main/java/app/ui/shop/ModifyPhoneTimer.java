/*
 * Drives the modify-phone countdown one step per message: each message with what 1 shows the
 * current count, lowers it and posts the next one a second later, until zero restores the button.
 */
package app.ui.shop;

import android.os.Handler;
import android.os.Message;

import com.dream.agriculture.user.view.subpage.ModifyPhoneActivity;

/** 验证码倒计时 */
public class ModifyPhoneTimer extends Handler {

    public final ModifyPhoneActivity activity;

    public ModifyPhoneTimer(ModifyPhoneActivity a) {
        this.activity = a;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            // Starting at 60, the label shows 60 down to 1 about a second apart; the message that
            // finds 0 re-enables the button, resets its text and posts nothing more.
            if (ModifyPhoneActivity.getCountdown(activity) == 0) {
                ModifyPhoneActivity.getVerifyCodeView(activity).setClickable(true);
                ModifyPhoneActivity.getVerifyCodeView(activity).setText("获取验证码");
            } else {
                ModifyPhoneActivity.getVerifyCodeView(activity).setText(String.valueOf(ModifyPhoneActivity.getCountdown(activity)));
                ModifyPhoneActivity.decrementCountdown(activity);
                ModifyPhoneActivity.getTimerHandler(activity).sendEmptyMessageDelayed(1, 1000L);
            }
        }
    }
}
