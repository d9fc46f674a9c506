package com.dream.agriculture.user;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.widget.TextView;

import com.dream.agriculture.R;
import com.dream.agriculture.user.presenter.LoginPresenter;
import com.dream.agriculture.user.view.InputItemView;
import com.mivaro.library.base.BaseMvpActivity;
import com.mivaro.library.view.TitleView;

import app.model.AuthToken;
import app.user.contract.LoginContract;
import app.user.login.PasswordLoginBackListener;
import app.user.login.UserSession;
import user.store.UserInfo;

/**
 * Password login: phone number and password; the phone typed on the code login screen is handed
 * in as USER_MOBIL_PHONE.
 */
public class PasswordLoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {

    public static final String USER_MOBIL_PHONE = "USER_MOBIL_PHONE";

    public TitleView ttvLoginTitle;
    public InputItemView nameEt;
    public InputItemView pwdEt;
    public TextView tvLogin;
    public TextView tvForgetPassword;
    public TextView changeLoginTypeBtn;

    public static void startAction(Context context, String phone) {
        Intent intent = new Intent(context, PasswordLoginActivity.class);
        intent.putExtra(USER_MOBIL_PHONE, phone);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_password_activity;
    }

    @Override
    public void initViews() {
        presenter = new LoginPresenter();
    }

    @Override
    public void initView() {
        ttvLoginTitle = findViewById(R.id.ttv_LoginTitle);
        nameEt = findViewById(R.id.input_phone);
        pwdEt = findViewById(R.id.input_password);
        tvLogin = findViewById(R.id.tv_Login);
        tvForgetPassword = findViewById(R.id.tv_forget_password);
        changeLoginTypeBtn = findViewById(R.id.tv_change_login_type);
        nameEt.setHint("请输入手机号");
        nameEt.setInputType(InputType.TYPE_CLASS_PHONE);
        nameEt.setText(getIntent().getStringExtra(USER_MOBIL_PHONE));
        pwdEt.setHint("请输入密码");
        pwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        ttvLoginTitle.setOnIvLeftClickedListener(new PasswordLoginBackListener(this));
    }

    @Override
    public void handleLoginMessage(String message) {
        showToast(message);
    }

    @Override
    public void handleLoginResult(AuthToken authToken) {
        if (authToken != null) {
            UserSession.saveUserToken(authToken);
            presenter.fetchUserInfo();
        } else {
            showToast("登录失败");
        }
    }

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
