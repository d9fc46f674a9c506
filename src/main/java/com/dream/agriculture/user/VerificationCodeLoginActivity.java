/*
 * Runs the SMS-code login screen as the view of a LoginPresenter. initView clears stored user
 * info, sets up the phone and code inputs and their listeners, then checks the location and
 * storage permissions, either starting location right away or showing a tip dialog first. A
 * successful login saves the token, fetches the user info through the presenter and hands it to
 * UserSession to open the main screen; each failure along the way ends in a toast. The public
 * static helpers let listener and callback classes elsewhere call this activity's private methods
 * and read or change retryCount.
 */
package com.dream.agriculture.user;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dream.agriculture.R;
import com.dream.agriculture.user.presenter.LoginPresenter;
import com.dream.agriculture.user.view.InputItemView;
import com.dream.agriculture.user.view.InputVerifyCodeView;
import com.dream.agriculture.user.view.PermissionTipDialog;
import com.mivaro.library.base.BaseMvpActivity;
import com.mivaro.library.view.TitleView;

import app.services.LocationHelper;
import app.user.login.AgreementCheckListener;
import app.user.login.DismissDialogListener;
import app.user.login.LocationResultCallback;
import app.user.login.OpenPrivacyListener;
import app.user.login.PermissionRequestCallback;
import app.user.login.PermissionTipCallback;
import app.user.login.UserSession;
import app.user.login.VerifyCodeLoginClickListener;
import app.user.contract.LoginContract;
import app.model.AuthToken;
import app.model.request.LoginRequest;
import user.store.UserInfo;
import user.store.UserStore;
import app.ui.widget.GenericDialog;
import app.session.CardNumberFormatter;
import lib.permission.PermissionHelper;

@Route(path = "/login/VerificationCodeLoginActivity")
public class VerificationCodeLoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.ttv_LoginTitle)
    public TitleView ttvLoginTitle;

    @BindView(R.id.tv_Login)
    public TextView tvLogin;

    @BindView(R.id.verify_code_layout)
    public InputVerifyCodeView verifyCodeEt;

    @BindView(R.id.input_phone)
    public InputItemView phoneEt;

    @BindView(R.id.agree)
    public CheckBox agreeCheckBox;

    @BindView(R.id.login_privacy)
    public TextView loginPrivacyView;

    @BindView(R.id.tv_change_login_type)
    public TextView changeLoginTypeBtn;
    /**
     * Changed only through the static helpers below.
     */
    public int retryCount;
    public String locatedAreaCode;

    public static void login(VerificationCodeLoginActivity activity, String countryCode) {
        activity.doLogin(countryCode);
    }

    public static void locate(VerificationCodeLoginActivity activity) {
        activity.startLocating();
    }

    public static int getRetryCount(VerificationCodeLoginActivity activity) {
        return activity.retryCount;
    }

    public static int incrementRetryCount(VerificationCodeLoginActivity activity) {
        // Post-increment returns the old value: with retryCount 0 it returns 0 and leaves the
        // field at 1.
        return activity.retryCount++;
    }

    public static void showPermissionDeniedDialog(VerificationCodeLoginActivity activity, String[] never) {
        activity.showLocationPermissionDialog(never);
    }

    public static void askPermissions(VerificationCodeLoginActivity activity) {
        activity.requestPermissions();
    }

    public static int setRetryCount(VerificationCodeLoginActivity activity, int count) {
        activity.retryCount = count;
        return count;
    }

    /**
     * NEW_TASK lets a non-activity context start this screen, and CLEAR_TASK finishes whatever was
     * in that task so login becomes its only screen.
     */
    public static void startAction(Context context) {
        Intent i = new Intent(context, VerificationCodeLoginActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_verification_activity;
    }

    @Override
    public void initViews() {
        // The presenter must exist before any input callback set in initView fires, since those
        // callbacks call it directly.
        presenter = new LoginPresenter();
    }

    @Override
    public void initView() {
        super.initView();
        // Every time the screen is built the stored user info is wiped, so arriving here means
        // being logged out.
        UserStore.getInstance().clearUserInfo();

        phoneEt.setHint("请输入手机号");
        phoneEt.setInputType(InputType.TYPE_CLASS_PHONE);
        // 11 characters for the phone, 6 for the code.
        phoneEt.setInputMaxLength(11);
        verifyCodeEt.setInputMaxLength(6);
        verifyCodeEt.setOnSendVerifyCodeCallBack(() -> {
            // Trims before checking, so a phone of only spaces gets the empty-phone toast; a
            // request is sent only when the phone is non-empty and passes isValidPhone.
            String phone = phoneEt.getInputText().trim();
            if (TextUtils.isEmpty(phone)) {
                showToast("手机号不能为空");
            } else if (!CardNumberFormatter.isValidPhone(phone)) {
                showToast("手机号格式不正确");
            } else {
                presenter.sendVerifyCode("9", phone);
            }
        });
        // The box starts from the stored agreement flag.
        agreeCheckBox.setChecked(UserStore.getInstance().isAgree());
        agreeCheckBox.setOnCheckedChangeListener(new AgreementCheckListener(this));
        loginPrivacyView.setOnClickListener(new OpenPrivacyListener(this));
        changeLoginTypeBtn.setOnClickListener(view -> {
            verifyCodeEt.setText("");
            String phone = "";
            // The phone is carried to the password screen only if valid; otherwise that screen
            // opens with an empty string. The code field is cleared either way.
            if (CardNumberFormatter.isValidPhone(phoneEt.getInputText())) {
                phone = phoneEt.getInputText();
            }
            PasswordLoginActivity.startAction(this, phone);
        });
        tvLogin.setOnClickListener(new VerifyCodeLoginClickListener(this));

        // Runs last, after every listener is wired.
        checkPermissions();
    }

    private void checkPermissions() {
        boolean check = PermissionHelper.isGranted((Context) this, permissions);
        if (check) {
            startLocating();
        } else {
            // When the check fails the tip dialog is shown first; what follows is left to
            // permissionCallback.
            PermissionTipDialog dialog = new PermissionTipDialog(this, permissionCallback);
            dialog.show();
        }
    }

    /**
     * Field initializers run during construction, so this and permissions are set before initView
     * can use them.
     */
    public PermissionTipDialog.Callback permissionCallback = new PermissionTipCallback(this);

    private void requestPermissions() {
        PermissionHelper.with(this)
                .permissions(permissions)
                .request(new PermissionRequestCallback(this));
    }

    public String[] permissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    private void startLocating() {
        // A fresh helper is built on each call, and the result callback is given both this
        // activity and that helper.
        LocationHelper helper = new LocationHelper(this);
        helper.initClient();
        helper.setCallback(new LocationResultCallback(this, helper));
        helper.startLocation();
    }

    private void showLocationPermissionDialog(String[] never) {
        // Confirm dismisses the dialog and opens settings for the permissions in never; cancel is
        // left to DismissDialogListener.
        GenericDialog.createFullTwoButtonDialog(this, "温馨提示", "定位权限获取失败，进入APP后部分功能将会受到影响，前往设置进行定位授权?",
                "确认", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    PermissionHelper.openSettings(this, never);
                }, "取消", new DismissDialogListener(this)).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 1025 the result code is ignored: permissions are re-checked and
        // locating starts only if they are now granted.
        if (requestCode == 1025) {
            if (PermissionHelper.isGranted((Context) this, permissions)) {
                startLocating();
            }
        } else if (resultCode == RESULT_OK && data != null && !TextUtils.isEmpty(data.getStringExtra("password_phoneNo"))) {
            // The password login screen hands back the valid phone typed there.
            phoneEt.setText(data.getStringExtra("password_phoneNo"));
        }
    }

    private void doLogin(String countryCode) {
        LoginRequest request = new LoginRequest();
        request.loginType = "1";
        // countryCode is set only when non-empty, leaving the request's own default otherwise.
        if (!TextUtils.isEmpty(countryCode)) {
            request.countryCode = countryCode;
        }
        // Phone and code are sent as typed, without the trim used when requesting the code.
        request.phoneNo = phoneEt.getInputText();
        request.msgCode = verifyCodeEt.getInputText();
        presenter.loginWithAccount(request);
    }

    @Override
    public void handleLoginMessage(String message) {
        showToast(message);
    }

    @Override
    public void handleLoginResult(AuthToken authToken) {
        if (authToken != null) {
            // The token is stored before fetchUserInfo is called; a null token stops the flow with
            // a toast.
            UserSession.saveUserToken(authToken);
            presenter.fetchUserInfo();
        } else {
            showToast("登录失败");
        }
    }

    @Override
    public void handleSendVerifyCodeResult() {
        // The resend countdown starts only after the presenter reports the code was sent.
        verifyCodeEt.startCountdown();
        showToast("验证码发送成功");
    }

    @Override
    public void handleSendVerifyCodeErrorMessage(String message) {
        showToast(message);
    }

    @Override
    public void handleUserInfoResult(UserInfo userInfo) {
        if (userInfo != null) {
            // Null user info counts as a login failure even though the token was already saved.
            UserSession.saveUserInfoAndOpenMain(this, userInfo);
        } else {
            showToast("登录失败");
        }
    }

    @Override
    public void handleUserInfoFail(String msg) {
        showToast(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the code countdown when the screen goes away.
        verifyCodeEt.stopCountdown();
    }
}
