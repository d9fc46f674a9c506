/*
 * Phone change screen that wires a verify-code button to ModifyPhoneCodeClick and lets outside
 * classes read its countdown, button and timer handler through static accessors. The countdown is
 * a plain int that callers read, set and decrement.
 */
package com.dream.agriculture.user.view.subpage;

import android.os.Handler;
import android.widget.TextView;

import app.ui.shop.ModifyPhoneCodeClick;
import app.ui.shop.ModifyPhoneTimer;

import com.dream.agriculture.R;
import com.mivaro.library.base.BaseMvpActivity;

public class ModifyPhoneActivity extends BaseMvpActivity {
    public TextView verifyCodeView;

    // 供外部监听器访问
    public static int getCountdown(ModifyPhoneActivity activity) {
        return activity.countdown;
    }

    public static int decrementCountdown(ModifyPhoneActivity activity) {
        // Post-decrement: returns the value before the step, so with countdown 60 the call yields
        // 60 and leaves 59.
        return activity.countdown--;
    }

    public static TextView getVerifyCodeView(ModifyPhoneActivity activity) {
        return activity.verifyCodeView;
    }

    public static Handler getTimerHandler(ModifyPhoneActivity activity) {
        return activity.timerHandler;
    }

    public static int setCountdown(ModifyPhoneActivity activity, int countdown) {
        activity.countdown = countdown;
        return countdown;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_phone;
    }

    @Override
    public void initView() {
        super.initView();
        // Looked up by hand, because this field has no binding annotation.
        verifyCodeView = (TextView) findViewById(R.id.get_verify_code);

        verifyCodeView.setOnClickListener(new ModifyPhoneCodeClick(this));
    }

    @Override
    public void initViews() {

    }



    /**
     * 验证码获取倒计时
     */
    public int countdown;
    public Handler timerHandler = new ModifyPhoneTimer(this);
}
