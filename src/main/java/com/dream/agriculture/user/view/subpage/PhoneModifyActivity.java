/*
 * Changes the user's phone number using an SMS verification code. setupViews attaches back, clear,
 * get-code and submit listeners, each given this activity, and the presenter reports results
 * through the handle methods. When a code is sent, a 60-second countdown is started through the
 * PhoneModifyTimer handler and the code button stops taking clicks. A successful change posts an
 * EmptyResponse on the default EventBus and opens MainTabActivity.
 */
package com.dream.agriculture.user.view.subpage;

import android.content.Intent;
import android.os.Handler;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dream.agriculture.MainTabActivity;
import com.dream.agriculture.R;
import com.dream.agriculture.user.presenter.ModifyPhonePresenter;
import com.mivaro.library.base.BaseMvpActivity;
import com.mivaro.library.view.EmptyLayout;
import com.mivaro.library.view.TitleView;

import app.model.EmptyResponse;
import app.ui.shop.GetCodeClickListener;
import app.ui.shop.PhoneClearClickListener;
import app.ui.shop.PhoneModifyBackListener;
import app.ui.shop.PhoneModifyTimer;
import app.ui.shop.PhoneSubmitClickListener;
import app.user.contract.ModifyPhoneContract;

import org.greenrobot.eventbus.EventBus;

public class PhoneModifyActivity extends BaseMvpActivity<ModifyPhonePresenter> implements ModifyPhoneContract.View {

    @BindView(R.id.ttv_Title)
    public TitleView titleView;
    @BindView(R.id.let_LoginUserName)
    public EditText letLoginUserName;
    @BindView(R.id.let_LoginPassword)
    public EditText letLoginPassword;
    @BindView(R.id.tv_Login)
    public TextView tvLogin;
    @BindView(R.id.login_errorlayout)
    public EmptyLayout loginErrorlayout;
    /**
     * Looked up with findViewById in setupViews rather than bound, so it is null before that call.
     */
    public TextView verifyCodeButton;
    /**
     * Seconds left on the resend countdown; set to 60 whenever a code is sent.
     */
    public int countdown;
    /**
     * Created at field initialization with this activity, so it exists before any code is
     * requested.
     */
    public Handler countdownHandler = new PhoneModifyTimer(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_modify;
    }

    @Override
    public void initViews() {
        presenter = new ModifyPhonePresenter();
    }

    @Override
    public void setupViews() {
        super.setupViews();
        titleView.setIvLeftBg(R.mipmap.press_back);
        titleView.setOnIvLeftClickedListener(new PhoneModifyBackListener(this));
        findViewById(R.id.phone_delete).setOnClickListener(new PhoneClearClickListener(this));
        verifyCodeButton = findViewById(R.id.get_verify_code);
        verifyCodeButton.setOnClickListener(new GetCodeClickListener(this));
        tvLogin.setOnClickListener(new PhoneSubmitClickListener(this));
    }

    @Override
    public void handleSendVerifyCodeResult() {
        // countdown is set before message 1 is sent, so the timer handler starts from 60.
        countdown = 60;
        countdownHandler.sendEmptyMessage(1);
        // The code button stays unclickable until something else makes it clickable again, so a
        // second code cannot be requested during the countdown.
        verifyCodeButton.setClickable(false);
        showToast("验证码发送成功");
    }

    @Override
    public void handleSendVerifyCodeErrorMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void handleModifyPhone(){
        showToast("修改成功");
        // The event is posted before MainTabActivity is started.
        EventBus.getDefault().post(new EmptyResponse());
        startActivity(new Intent(this, MainTabActivity.class));
    }

    @Override
    public void handleModifyPhoneMessage(String msg) {
        showToast(msg);
    }
}
