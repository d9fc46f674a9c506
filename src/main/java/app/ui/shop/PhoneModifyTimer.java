/*
 * Runs the phone modify screen's verification countdown: it reads and lowers the activity's
 * countdown field directly and reposts what 1 every 1000 ms through countdownHandler.
 */
package app.ui.shop;

import android.os.Handler;
import android.os.Message;

import com.dream.agriculture.user.view.subpage.PhoneModifyActivity;

/** 验证码倒计时 */
public class PhoneModifyTimer extends Handler {

    public final PhoneModifyActivity activity;

    public PhoneModifyTimer(PhoneModifyActivity a) {
        this.activity = a;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            // Zero ends the cycle: the button becomes clickable again, its label resets and no
            // further message is posted.
            if (activity.countdown == 0) {
                activity.verifyCodeButton.setClickable(true);
                activity.verifyCodeButton.setText("获取验证码");
            } else {
                activity.verifyCodeButton
                        .setText(String.valueOf(activity.countdown));
                activity.countdown--;
                activity.countdownHandler.sendEmptyMessageDelayed(1, 1000L);
            }
        }
    }
}
