/*
 * Login screen driven by LoginPresenter, whose replies arrive through the handler methods below. A
 * non-null login reply saves the token and asks for the user's info. A non-null info reply goes to
 * UserSession.saveUserInfoAndOpenMain. Null replies and failure messages are shown as toasts.
 * Phones returned by the registration and reset screens refill the phone field.
 */
package com.dream.agriculture.user;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.dream.agriculture.user.presenter.LoginPresenter;
import com.dream.agriculture.user.view.InputItemView;
import com.mivaro.library.base.BaseMvpActivity;
import com.mivaro.library.view.TitleView;

import app.model.AuthToken;
import app.user.contract.LoginContract;
import app.user.login.PasswordLoginBackListener;
import app.user.login.PasswordLoginClickListener;
import app.user.login.PasswordLoginRegisterListener;
import app.user.login.UserSession;
import user.store.UserInfo;

/**
 * Password login screen, opened from the code login screen; it leads on to registration and to
 * the forgotten-password screen, and hands a valid typed phone back when it closes.
 */
public class PasswordLoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {

    /**
     * Intent extra key shared by startAction, which writes the phone, and initView, which reads it
     * back into the phone field.
     */
    public static final String USER_MOBIL_PHONE = "USER_MOBIL_PHONE";

    @BindView(R.id.ttv_LoginTitle)
    public TitleView ttvLoginTitle;
    @BindView(R.id.input_phone)
    public InputItemView nameEt;
    @BindView(R.id.input_password)
    public InputItemView pwdEt;
    @BindView(R.id.tv_Login)
    public TextView tvLogin;
    @BindView(R.id.tv_forget_password)
    public TextView tvForgetPassword;
    @BindView(R.id.tv_change_login_type)
    public TextView changeLoginTypeBtn;

    /**
     * Starts this screen with request code 0, so the caller's onActivityResult sees 0 when it
     * returns a result.
     */
    public static void startAction(Activity activity, String mobilePhone) {
        Intent intent = new Intent(activity, PasswordLoginActivity.class);
        intent.putExtra(USER_MOBIL_PHONE, mobilePhone);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_password_activity;
    }

    @Override
    public void initViews() {
        // Only creates the presenter. The views are set up in initView.
        presenter = new LoginPresenter();
    }

    @Override
    public void initView() {
        super.initView();
        // Caps the phone at 11 characters and the password at 12, with the password masked. A
        // single PasswordLoginClickListener instance serves login, forgotten password and the
        // login-type switch.
        nameEt.setHint("请输入手机号");
        nameEt.setInputType(InputType.TYPE_CLASS_PHONE);
        nameEt.setInputMaxLength(11);
        nameEt.setText(getIntent().getStringExtra(USER_MOBIL_PHONE));
        pwdEt.setHint("请输入密码");
        pwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        pwdEt.setInputMaxLength(12);

        ttvLoginTitle.setOnIvLeftClickedListener(new PasswordLoginBackListener(this));
        ttvLoginTitle.setOnTvRightClickedListener(new PasswordLoginRegisterListener(this));
        PasswordLoginClickListener clickListener = new PasswordLoginClickListener(this);
        tvLogin.setOnClickListener(clickListener);
        tvForgetPassword.setOnClickListener(clickListener);
        changeLoginTypeBtn.setOnClickListener(clickListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Registration and password reset hand back the phone they were given.
        if (resultCode == RESULT_OK && data != null) {
            // Only RegisterActivity.requestCode reads register_phoneNo. Every other request code
            // reads rest_phoneNo.
            String phone = requestCode == RegisterActivity.requestCode
                    ? data.getStringExtra("register_phoneNo") : data.getStringExtra("rest_phoneNo");
            // A null or empty phone leaves the typed number in place.
            if (!TextUtils.isEmpty(phone)) {
                nameEt.setText(phone);
            }
        }
    }

    @Override
    public void handleLoginMessage(String message) {
        showToast(message);
    }

    @Override
    public void handleLoginResult(AuthToken authToken) {
        if (authToken != null) {
            // The token is saved before fetchUserInfo is called, and handleUserInfoResult then
            // completes the login.
            UserSession.saveUserToken(authToken);
            presenter.fetchUserInfo();
        } else {
            showToast("登录失败");
        }
    }

    /**
     * Empty: nothing on this screen changes when a verify code is sent.
     */
    @Override
    public void handleSendVerifyCodeResult() {
    }

    @Override
    public void handleSendVerifyCodeErrorMessage(String message) {
        showToast(message);
    }

    @Override
    public void handleUserInfoResult(UserInfo userInfo) {
        if (userInfo != null) {
            UserSession.saveUserInfoAndOpenMain(this, userInfo);
        } else {
            showToast("登录失败");
        }
    }

    @Override
    public void handleUserInfoFail(String msg) {
        showToast(msg);
    }
}
