/*
 * Runs the sign-up screen in an MVP pattern. initView sets up the input fields (phone number
 * filled from the launch intent, name and ID-card fields hidden, password lengths capped) and
 * gives each control a listener object that holds this activity. The static accessors let code
 * outside this class read and write mobilePhone and cityCode and open the city picker. The
 * presenter's callbacks drive the rest: a sent code starts the countdown, and a successful
 * registration saves the token and requests the user profile, whose result saves the user and
 * opens the main screen.
 */
package com.dream.agriculture.user;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.dream.agriculture.user.presenter.RegisterPresenter;
import com.dream.agriculture.user.view.InputItemView;
import com.dream.agriculture.user.view.InputVerifyCodeView;
import com.mivaro.library.base.BaseMvpActivity;
import com.mivaro.library.view.TitleView;
import com.mivaro.library.view.citypicker.CityParseHelper;
import com.mivaro.library.view.citypicker.CityPickerConfig;
import com.mivaro.library.view.citypicker.PopCityPicker;

import app.model.AreaInfo;
import app.model.AuthToken;
import app.user.contract.RegisterContract;
import app.user.login.RegisterBackListener;
import app.user.login.RegisterCityClickListener;
import app.user.login.RegisterCityPickedListener;
import app.user.login.RegisterGenderListener;
import app.user.login.RegisterPrivacyClickListener;
import app.user.login.RegisterSendCodeListener;
import app.user.login.RegisterSubmitListener;
import app.user.login.UserSession;
import user.store.UserInfo;

import java.util.List;

public class RegisterActivity extends BaseMvpActivity<RegisterPresenter> implements RegisterContract.View {
    /**
     * startAction passes this value to startActivityForResult, so the caller's onActivityResult
     * can match results from this screen by it.
     */
    public static final int requestCode = 32896;
    /**
     * Extra key under which startAction stores the phone number and initView reads it back.
     */
    public static final String USER_MOBIL_PHONE = "USER_MOBIL_PHONE";
    @BindView(R.id.ttv_LoginTitle)
    public TitleView ttvLoginTitle;
    @BindView(R.id.tv_Register)
    public TextView tvRegister;
    @BindView(R.id.name)
    public InputItemView nameEt;
    @BindView(R.id.input_phone)
    public InputItemView phoneEt;
    @BindView(R.id.verify_code_layout)
    public InputVerifyCodeView verifyCodeEt;
    @BindView(R.id.idCard)
    public InputItemView idCardEt;
    @BindView(R.id.password)
    public InputItemView passwordEt;
    @BindView(R.id.again_password)
    public InputItemView againPasswordEt;
    @BindView(R.id.login_privacy)
    public View loginPrivacyView;
    @BindView(R.id.agree)
    public CheckBox agreeCheckBox;
    @BindView(R.id.radioGroup1)
    public RadioGroup radioGroup;
    @BindView(R.id.select_address)
    public TextView expandTabView;

    /**
     * Written only by setMobilePhone and read only by getPhone. The phone number from the intent
     * goes into phoneEt, not into this field.
     */
    public String mobilePhone;

    /**
     * Gender code from the radio group ("1" male, "2" female), sent as the request's sex; it starts
     * as "1" to match the male button checked in the layout.
     */
    public String cityCode = "1";

    /**
     * Static bridges let the separate listener classes reach this activity's members.
     */
    public static String getPhone(RegisterActivity activity) {
        return activity.mobilePhone;
    }

    /**
     * Stores the given string in mobilePhone whatever the parameter is called.
     */
    public static void setMobilePhone(RegisterActivity activity, String districtId) {
        activity.mobilePhone = districtId;
    }

    /**
     * Overwrites cityCode with the given value, replacing the initial "1".
     */
    public static void setCityCode(RegisterActivity activity, String sex) {
        activity.cityCode = sex;
    }

    /**
     * Gives outside code a way to reach the private showCityPicker.
     */
    public static void openCityPicker(RegisterActivity activity) {
        activity.showCityPicker();
    }

    @Override
    public int getLayoutId() {
        return R.layout.register_activity;
    }

    @Override
    public void initViews() {
        // The presenter is null until this runs, and every later presenter call depends on it,
        // including getUserInfo in handleRegisterResult.
        presenter = new RegisterPresenter();
    }

    @Override
    public void initView() {
        super.initView();
        phoneEt.setHint("请输入手机号");
        phoneEt.setInputType(InputType.TYPE_CLASS_PHONE);
        phoneEt.setInputMaxLength(11);
        // getStringExtra returns null when no extra was put, and startAction may itself put a null
        // number.
        phoneEt.setText(getIntent().getStringExtra(USER_MOBIL_PHONE));

        nameEt.setHint("请输入姓名");
        nameEt.setInputType(InputType.TYPE_CLASS_TEXT);

        idCardEt.setHint("请输入身份证号");
        // The caps flag and the digit filter together limit the ID-card field to digits and X or
        // x.
        idCardEt.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        idCardEt.setDigitsKeyListener("0123456789Xx");

        // Both fields are set up above but hidden, so they take no input on this screen.
        nameEt.setVisibility(View.GONE);
        idCardEt.setVisibility(View.GONE);

        passwordEt.setHint("请输入密码");
        passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Both password fields are capped at 12 characters and masked as text passwords.
        passwordEt.setInputMaxLength(12);
        againPasswordEt.setHint("请再次输入密码");
        againPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        againPasswordEt.setInputMaxLength(12);

        verifyCodeEt.setInputMaxLength(6);
        // Each listener is built with this activity so it can call back into the screen's members.
        ttvLoginTitle.setOnIvLeftClickedListener(new RegisterBackListener(this));
        verifyCodeEt.setOnSendVerifyCodeCallBack(new RegisterSendCodeListener(this));
        tvRegister.setOnClickListener(new RegisterSubmitListener(this));
        loginPrivacyView.setOnClickListener(new RegisterPrivacyClickListener(this));
        expandTabView.setOnClickListener(new RegisterCityClickListener(this));
        radioGroup.setOnCheckedChangeListener(new RegisterGenderListener(this));
    }


    /**
     * Hides the phone field's keyboard so it does not stay over the popup. It then builds the
     * picker from the bundled city JSON with the PRO_CITY_DIS show type and passes the picked item
     * to RegisterCityPickedListener.
     */
    private void showCityPicker() {
        hideKeyboard(phoneEt.getEdittext());
        PopCityPicker popCityPicker = new PopCityPicker();
        popCityPicker.init(this, CityParseHelper.CITY_DATA_JSON);
        CityPickerConfig.Builder builder = new CityPickerConfig.Builder();
        builder.setJDCityShowType(CityPickerConfig.ShowType.PRO_CITY_DIS);
        popCityPicker.setConfig(builder.build());
        popCityPicker.setOnCityItemClickListener(new RegisterCityPickedListener(this));
        popCityPicker.showCityPicker();
    }

    @Override
    public void handleSendVerifyCodeResult() {
        showToast("验证码发送成功");
        // The countdown starts only after the presenter reports a successful send. On failure,
        // handleSendVerifyCodeErrorMessage shows a toast and no countdown runs.
        verifyCodeEt.startCountdown();
    }

    @Override
    public void handleSendVerifyCodeErrorMessage(String message) {
        showToast(message);
    }


    @Override
    public void handleRegisterResult(AuthToken str) {
        showToast("注册成功");
        // The token is saved before the profile is requested. That request ends in either
        // handleUserInfoResult or handleUserInfoFail.
        UserSession.saveUserToken(str);
        presenter.getUserInfo();
    }

    @Override
    public void handleRegisterMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void handleGetAreaList(List<AreaInfo> resultInfoResponseObject) {

    }

    @Override
    public void handleGetAreaListMessage(String msg) {

    }

    @Override
    public void handleUserInfoResult(UserInfo userInfo) {
        // A null profile shows a failure toast and leaves the user on this screen, even though
        // registration itself succeeded.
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

    /**
     * The phone number travels as the USER_MOBIL_PHONE extra, and the launch uses this class's
     * requestCode.
     */
    public static void startAction(Activity activity, String mobilePhone) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        intent.putExtra(USER_MOBIL_PHONE, mobilePhone);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown that handleSendVerifyCodeResult starts, once the screen is being
        // destroyed.
        verifyCodeEt.stopCountdown();
    }
}
