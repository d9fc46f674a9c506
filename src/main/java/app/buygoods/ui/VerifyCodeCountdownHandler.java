/*
 * Drives the verify-code button countdown: each message of what 1 shows the activity's remaining
 * count, decrements it and posts itself again one second later, and at zero makes the button
 * clickable again with its original text.
 */
package app.buygoods.ui;

import android.os.Handler;
import android.os.Message;

import com.dream.agriculture.buygoods.VerifyCodeConfirmBuyActivity;

public class VerifyCodeCountdownHandler extends Handler {
    public final VerifyCodeConfirmBuyActivity activity;

    public VerifyCodeCountdownHandler(VerifyCodeConfirmBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Messages with any other what value are ignored.
        if (msg.what == 1) {
            // Worked example: a count of 3 shows 3, 2 and 1 at one-second steps, and the fourth
            // message finds 0 and restores the button.
            if (VerifyCodeConfirmBuyActivity.getCountdown(activity) == 0) {
                VerifyCodeConfirmBuyActivity.getVerifyCodeButton(activity).setClickable(true);
                VerifyCodeConfirmBuyActivity.getVerifyCodeButton(activity).setText("获取验证码");
            } else {
                VerifyCodeConfirmBuyActivity.getVerifyCodeButton(activity).setText(String.valueOf(VerifyCodeConfirmBuyActivity.getCountdown(activity)));
                VerifyCodeConfirmBuyActivity.decrementCountdown(activity);
                // Reposts through the activity's handler; the countdown runs only while that
                // handler keeps receiving what 1.
                VerifyCodeConfirmBuyActivity.getHandler(activity).sendEmptyMessageDelayed(1, 1000);
            }
        }
    }
}
