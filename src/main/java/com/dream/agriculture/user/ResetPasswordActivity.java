/*
 * Runs one password screen for four flows, chosen by the status int extra: forgot login password,
 * reset login password, reset pay password and first-time pay password. initView reads the status
 * once and sets up the phone, code and password fields and both titles to match. The submit, close
 * and send-code listeners each hold this activity, and getStatus exposes the flow to outside code.
 * When the presenter reports success, the screen shows a toast for the flow, updates the stored
 * pay-password flag or the activity result where needed, and then finishes.
 */
package com.dream.agriculture.user;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dream.agriculture.R;
import com.dream.agriculture.user.presenter.ResetPasswordPresenter;
import com.dream.agriculture.user.view.InputItemView;
import com.dream.agriculture.user.view.InputVerifyCodeView;
import com.mivaro.library.base.BaseMvpActivity;
import com.mivaro.library.view.TitleView;

import app.user.contract.ResetPasswordContract;
import app.user.login.ResetPasswordCloseListener;
import app.user.login.ResetPasswordSubmitListener;
import app.user.login.SendVerifyCodeListener;
import app.services.NetworkUtils;
import user.store.UserStore;
import user.store.UserStoreAccess;
import app.session.ToastUtils;

/**
 * Registered under this ARouter path, so it can be opened by path as well as through startAction.
 * A path launch without the SETTING_PASSWORD_STATUS extra leaves status at -1.
 */
@Route(path = "/main/ResetPasswordActivity")
public class ResetPasswordActivity extends BaseMvpActivity<ResetPasswordPresenter> implements ResetPasswordContract.View {

    /**
     * Used with startActivityForResult. Only the forgot-password flow sets RESULT_OK together with
     * the phone number.
     */
    public final static int requestCode = 33024;
    public final static String USER_MOBIL_PHONE = "USER_MOBIL_PHONE";
    /**
     * Extra key that carries one of the four flow constants below.
     */
    public final static String SETTING_PASSWORD_STATUS = "SETTING_PASSWORD_STATUS";

    /**
     * 忘记登录密码
     */
    public static final int FORGET_LOING_PASSWORD = 1;
    /**
     * 重置登录密码
     */
    public static final int RESET_LOGIN_PASSWORD = 0;
    /**
     * 重置支付密码
     */
    public static final int RESET_PAY_PASSWORD = 2;
    /**
     * 初始化支付密码
     */
    public static final int INIT_PAY_PASSWORD = 3;

    @BindView(R.id.tv_top)
    public TextView topTv;
    @BindView(R.id.input_pwd)
    public InputItemView inputPwdEt;
    @BindView(R.id.ttv_LoginTitle)
    public TitleView titleView;
    @BindView(R.id.again_input_pwd)
    public InputItemView againInputPwdEt;
    @BindView(R.id.tv_reset)
    public TextView resetBtn;
    @BindView(R.id.input_phone)
    public InputItemView phoneView;
    @BindView(R.id.verify_code_layout)
    public InputVerifyCodeView codeView;


    /**
     * Set once in initView from the intent extra. It is -1 when the extra is absent, which matches
     * no flow.
     */
    public int status;

    /**
     * Static accessor for the current flow.
     */
    public static int getStatus(ResetPasswordActivity activity) {
        return activity.status;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    public void initViews() {
        presenter = new ResetPasswordPresenter();
    }

    @Override
    public void initView() {
        super.initView();
        String topStr = "";
        String title = "";
        // With no extra the value is -1, so the switch takes the default branch: fields keep their
        // layout setup and both titles are set to empty strings.
        status = getIntent().getIntExtra(SETTING_PASSWORD_STATUS, -1);
        switch (status) {
            case FORGET_LOING_PASSWORD:
                // Only this flow lets the user edit the phone number, prefilled from the intent.
                // The other three show the stored user's phone as read-only.
                phoneView.setEditable(true);
                phoneView.setInputMaxLength(11);
                phoneView.setHint("请输入手机号");
                phoneView.setInputType(InputType.TYPE_CLASS_PHONE);
                phoneView.setText(getIntent().getStringExtra(USER_MOBIL_PHONE));

                codeView.setInputMaxLength(6);
                // Login passwords allow up to 12 characters of masked text, while the pay-password
                // flows below allow 6 masked digits.
                inputPwdEt.setInputMaxLength(12);
                againInputPwdEt.setInputMaxLength(12);
                inputPwdEt.setHint("请输入新密码");
                againInputPwdEt.setHint("请再次输入新密码");
                inputPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                againInputPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

                topStr = "忘记登录密码";
                title = "登录密码";
                break;
            case RESET_LOGIN_PASSWORD:
                phoneView.setEditable(false);
                phoneView.setInputMaxLength(11);
                phoneView.setHint("请输入手机号");
                phoneView.setInputType(InputType.TYPE_CLASS_PHONE);
                phoneView.setText(UserStore.getInstance().getUserPhone());

                codeView.setInputMaxLength(6);
                inputPwdEt.setInputMaxLength(12);
                againInputPwdEt.setInputMaxLength(12);
                inputPwdEt.setHint("请输入新密码");
                againInputPwdEt.setHint("请再次输入新密码");
                inputPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                againInputPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

                topStr = "重置登录密码";
                title = "登录密码";
                break;
            case RESET_PAY_PASSWORD:
                phoneView.setEditable(false);
                phoneView.setInputMaxLength(11);
                phoneView.setHint("请输入手机号");
                phoneView.setInputType(InputType.TYPE_CLASS_PHONE);
                phoneView.setText(UserStore.getInstance().getUserPhone());

                codeView.setInputMaxLength(6);
                // Pay passwords are limited to 6 digits with a numeric password keyboard.
                inputPwdEt.setInputMaxLength(6);
                againInputPwdEt.setInputMaxLength(6);
                inputPwdEt.setHint("请输入6位数字支付密码");
                againInputPwdEt.setHint("请输入6位数字支付密码");
                inputPwdEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                againInputPwdEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);

                topStr = "重置支付密码";
                title = "支付密码";
                break;
            case INIT_PAY_PASSWORD:
                phoneView.setEditable(false);
                phoneView.setInputMaxLength(11);
                phoneView.setHint("请输入手机号");
                phoneView.setText(UserStore.getInstance().getUserPhone());
                phoneView.setInputType(InputType.TYPE_CLASS_PHONE);

                codeView.setInputMaxLength(6);
                inputPwdEt.setHint("请输入6位数字支付密码");
                againInputPwdEt.setHint("请输入6位数字支付密码");
                inputPwdEt.setInputMaxLength(6);
                againInputPwdEt.setInputMaxLength(6);
                inputPwdEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                againInputPwdEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);

                topStr = "设置初始支付密码";
                title = "支付密码";
                break;
            default:
                break;
        }
        // Applied after the switch, so an unknown status shows empty title and top text.
        titleView.setTitle(title);
        topTv.setText(topStr);

        // The listeners get this activity and can read the flow through getStatus.
        titleView.setOnIvLeftClickedListener(new ResetPasswordCloseListener(this));
        codeView.setOnSendVerifyCodeCallBack(new SendVerifyCodeListener(this));

        resetBtn.setOnClickListener(new ResetPasswordSubmitListener(this));
    }

    @Override
    public void handleResetPassword() {
        // Only the first-time setup marks the stored user as having a pay password, by setting the
        // flag to 1.
        if (status == INIT_PAY_PASSWORD) {
            UserStoreAccess.getUserStore().setIsPayPassword(1);
            showToast("密码设置成功");
        } else if (status == RESET_PAY_PASSWORD) {
            showToast("密码重置成功");
        } else if (status == FORGET_LOING_PASSWORD) {
            // Only this branch sets RESULT_OK and returns the entered phone number under
            // "rest_phoneNo". The other branches set no result, so the caller gets Android's
            // default RESULT_CANCELED.
            showToast("密码重置成功");
            Intent intent = new Intent();
            intent.putExtra("rest_phoneNo", phoneView.getInputText());
            setResult(Activity.RESULT_OK, intent);
        } else {
            showToast("密码重置成功");
        }
        // Runs in every branch, so each successful flow closes the screen.
        finish();
    }

    @Override
    public void handleResetPasswordMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void handleSendVerifyCodeResult() {
        // The countdown starts only after the presenter confirms the code was sent.
        codeView.startCountdown();
        showToast("验证码发送成功");
    }

    @Override
    public void handleSendVerifyCodeErrorMessage(String msg) {
        showToast(msg);
    }


    /**
     * Passes an empty phone number, which is read only by the forgot-login-password flow.
     */
    public static void startAction(Activity context, int status) {
        startAction(context, "", status);
    }

    public static void startAction(Activity context, String mobilePhone, int status) {
        // With no network the method shows a toast and returns without launching, so the caller's
        // onActivityResult is not called.
        if (!NetworkUtils.isNetworkAvailableLoose(context)) {
            ToastUtils.show(context, "请检查网络", Toast.LENGTH_SHORT);
            return;
        }
        Intent intent = new Intent(context, ResetPasswordActivity.class);
        intent.putExtra(SETTING_PASSWORD_STATUS, status);
        intent.putExtra(USER_MOBIL_PHONE, mobilePhone);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown started in handleSendVerifyCodeResult.
        codeView.stopCountdown();
    }

}
