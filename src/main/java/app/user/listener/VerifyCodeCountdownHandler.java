/*
 * Drives the resend countdown of an InputVerifyCodeView by reading and decrementing that view's
 * counter, then re-posting itself through the view's own handler.
 */
package app.user.listener;

import android.os.Handler;
import android.os.Message;

import com.dream.agriculture.user.view.InputVerifyCodeView;

/**
 * Counts down once per second and restores the "get code" button when the countdown reaches zero.
 */
public class VerifyCodeCountdownHandler extends Handler {
    public final InputVerifyCodeView verifyCodeView;

    public VerifyCodeCountdownHandler(InputVerifyCodeView verifyCodeView) {
        this.verifyCodeView = verifyCodeView;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Messages with any other code are ignored.
        if (msg.what == 1) {
            // At zero the button becomes clickable again with its idle label, and nothing is
            // re-posted, so the loop ends here.
            if (InputVerifyCodeView.countdownOf(verifyCodeView) == 0) {
                InputVerifyCodeView.sendCodeViewOf(verifyCodeView).setClickable(true);
                InputVerifyCodeView.sendCodeViewOf(verifyCodeView).setText("获取验证码");
            } else {
                // The current value is shown before it is decremented. Starting at 3, the label
                // reads 3, 2 and 1 one second apart, and the next message finds 0 and restores the
                // button.
                InputVerifyCodeView.sendCodeViewOf(verifyCodeView).setText(String.valueOf(InputVerifyCodeView.countdownOf(verifyCodeView)));
                InputVerifyCodeView.decrementCountdown(verifyCodeView);
                InputVerifyCodeView.handlerOf(verifyCodeView).sendEmptyMessageDelayed(1, 1000);
            }
        }
    }
}
