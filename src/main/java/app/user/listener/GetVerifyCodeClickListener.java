/*
 * Handles taps on an InputVerifyCodeView's send button and asks that view's callback to send a
 * code, but only while the button shows its idle "get code" label.
 */
package app.user.listener;

import android.view.View;

import com.dream.agriculture.user.view.InputVerifyCodeView;

public class GetVerifyCodeClickListener implements View.OnClickListener {
    public final InputVerifyCodeView verifyCodeView;

    public GetVerifyCodeClickListener(InputVerifyCodeView verifyCodeView) {
        this.verifyCodeView = verifyCodeView;
    }

    @Override
    public void onClick(View v) {
        // The label acts as the state flag. While VerifyCodeCountdownHandler shows the remaining
        // seconds, the text differs and taps do nothing.
        if ("获取验证码".equals(InputVerifyCodeView.sendCodeViewOf(verifyCodeView).getText().toString())) {
            // If no callback is set, the tap is dropped quietly.
            if (InputVerifyCodeView.callBackOf(verifyCodeView) != null) {
                InputVerifyCodeView.callBackOf(verifyCodeView).onSendVerifyCode();
            }
        }
    }
}
