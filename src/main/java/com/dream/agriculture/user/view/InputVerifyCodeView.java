/*
 * Verification code row: a code field plus a send button, inflated from verifycode_edit_item. A
 * tap on the button goes to GetVerifyCodeClickListener. The countdown value lives in the countdown
 * field and is driven by messages with what 1 posted to a VerifyCodeCountdownHandler. The static
 * accessors let those listener and handler classes read and decrement the count and reach the
 * button, the handler and the callback. startCountdown begins the count, resetCountdown posts a
 * zero count, and stopCountdown drops everything still queued.
 */
package com.dream.agriculture.user.view;

import android.content.Context;
import android.os.Handler;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.Nullable;

import com.dream.agriculture.R;

import app.user.listener.GetVerifyCodeClickListener;
import app.user.listener.VerifyCodeCountdownHandler;

public class InputVerifyCodeView extends ConstraintLayout {

    /**
     * Registered through setOnSendVerifyCodeCallBack. It can be null if no callback was set, so
     * callers of callBackOf must check.
     */
    public interface SendVerifyCodeCallBack {
        void onSendVerifyCode();
    }

    public TextView sendCodeView;
    public EditText codeEdit;
    public SendVerifyCodeCallBack callBack;
    public int countdown;
    /**
     * Field initialisers run before the constructor body, so the handler already exists when
     * initViews runs.
     */
    public Handler handler = new VerifyCodeCountdownHandler(this);

    public InputVerifyCodeView(Context context) {
        super(context);
        initViews();
    }

    public InputVerifyCodeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public static int countdownOf(InputVerifyCodeView view) {
        return view.countdown;
    }

    // returns the value before decrementing
    public static int decrementCountdown(InputVerifyCodeView view) {
        // Post-decrement: with countdown at 60, this returns 60 and leaves the field at 59.
        return view.countdown--;
    }

    public static TextView sendCodeViewOf(InputVerifyCodeView view) {
        return view.sendCodeView;
    }

    public static Handler handlerOf(InputVerifyCodeView view) {
        return view.handler;
    }

    public static SendVerifyCodeCallBack callBackOf(InputVerifyCodeView view) {
        return view.callBack;
    }

    public String getInputText() {
        return codeEdit.getText().toString().trim();
    }

    public void setInputMaxLength(int maxLength) {
        codeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void setOnSendVerifyCodeCallBack(final SendVerifyCodeCallBack callBack) {
        this.callBack = callBack;
    }

    public void setText(String string) {
        // Writes the text only when the code field was found.
        if (codeEdit != null) {
            codeEdit.setText(string);
        }
    }

    private void initViews() {
        View view = ViewGroup.inflate(getContext(), R.layout.verifycode_edit_item, this);
        codeEdit = view.findViewById(R.id.verify_code);
        sendCodeView = view.findViewById(R.id.get_verify_code);
        sendCodeView.setOnClickListener(new GetVerifyCodeClickListener(this));
    }

    /**
     * Sends one message only; the countdown continues only through whatever the handler does with
     * that message.
     */
    public void startCountdown() {
        // 倒计时60秒
        countdown = 60;
        // handler 发送一个倒计时控制
        handler.sendEmptyMessage(1);
        // 按钮设置成不可点击
        sendCodeView.setClickable(false);
    }

    public void resetCountdown() {
        // Posts the same what 1 message as startCountdown, but with the count already at zero.
        // Unlike startCountdown, this method does not change whether the send button can be
        // clicked.
        countdown = 0;
        handler.sendEmptyMessage(1);
    }

    public void stopCountdown() {
        // 清除 handle所有的控制
        handler.removeCallbacksAndMessages(null);
    }
}
