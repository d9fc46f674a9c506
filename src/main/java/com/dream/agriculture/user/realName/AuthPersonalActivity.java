/*
 * Runs personal real-name verification: it checks a name and ID number, runs a face liveness
 * capture through the Baidu face SDK, and sends a passing capture's image to RealNamePresenter.
 * initData starts the SDK and checks camera and microphone access, showing a tip dialog when
 * either is missing. When handleAccessTokenSuccess receives a token, startFaceRecognize builds the
 * liveness config and launches capture. FaceRecognizeCallback routes the outcome back to
 * onFaceRecognizeResult, which either submits the image or opens VerifyFailureActivity. The public
 * static helpers let outside listener and callback classes reach private methods and the
 * presenter.
 */
package com.dream.agriculture.user.realName;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.baidu.idl.face.api.manager.LogicServiceManager;
import com.baidu.idl.face.api.utils.StatusBarUtils;
import com.baidu.idl.facelive.api.FaceLiveManager;
import com.baidu.idl.facelive.api.entity.FaceLiveConfig;
import com.baidu.idl.facelive.api.entity.FaceLivenessType;
import com.baidu.idl.facelive.api.entity.LivenessValueModel;
import com.dream.agriculture.R;
import com.dream.agriculture.user.presenter.RealNamePresenter;
import com.dream.agriculture.user.view.PermissionTipDialog;
import com.mivaro.library.base.BaseMvpActivity;
import com.mivaro.library.view.TitleView;

import app.user.contract.RealNameContract;
import app.client.module.user.realname.BackClickListener;
import app.client.module.user.realname.FaceException;
import app.client.module.user.realname.FaceInitCallback;
import app.client.module.user.realname.FaceRecognizeCallback;
import app.client.module.user.realname.FaceResult;
import app.client.module.user.realname.FaceResultParser;
import app.client.module.user.realname.LicenseConfig;
import app.client.module.user.realname.LivenessParams;
import app.client.module.user.realname.LivenessParamsBuilder;
import app.client.module.user.realname.PermissionRequestCallback;
import app.client.module.user.realname.PermissionTipCallback;
import app.client.module.user.realname.SubmitClickListener;
import app.base.MvpPresenter;
import user.store.UserStoreAccess;
import app.session.ToastUtils;
import app.ui.widget.GenericDialog;
import lib.permission.PermissionHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AuthPersonalActivity extends BaseMvpActivity<RealNamePresenter> implements RealNameContract.View {

    /**
     * These views are assigned by AuthPersonalActivity_ViewBinding, which is why they are public
     * and non-final.
     */
    @BindView(R.id.ttv_AuthBar)
    public TitleView ttvAuthBar;
    @BindView(R.id.tv_AuthPersonal)
    public TextView tvAuthPersonal;
    @BindView(R.id.let_LoginUserName)
    public EditText userNameEt;
    /**
     * Although it is bound to let_LoginPassword, handleAccessTokenSuccess reads this field as the
     * ID card number.
     */
    @BindView(R.id.let_LoginPassword)
    public EditText idCardEt;
    /**
     * Set in handleAccessTokenSuccess and sent as access_token when capture starts, so it must be
     * filled before startFaceRecognize runs.
     */
    public String accessToken;
    /**
     * A new instance is built on every capture attempt in buildLivenessConfig.
     * onFaceRecognizeResult reads its score threshold from the latest build.
     */
    public LivenessParams livenessParams;


    @Override
    public int getLayoutId() {
        return R.layout.auth_personal_activity;
    }

    @Override
    public void initViews() {
        // The presenter is created here and later used by submitRealName, uploadIdImages and
        // presenterOf.
        presenter = new RealNamePresenter();
    }


    //region 权限请求相关
    public final String faceRecognizeTag = "FaceRecognize";
    /**
     * initData checks this pair. requestCameraAndMicPermission and onActivityResult list the same
     * two permissions separately, so all three places need to stay in sync.
     */
    public String[] REQUIRED_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO};
    /**
     * Set to true in initData or onActivityResult once both permissions are held. Nothing shown
     * here sets it back to false.
     */
    public boolean permissionGranted = false;

    private void requestCameraAndMicPermission() {
        // The outcome of the request is handled by PermissionRequestCallback, not by this method.
        PermissionHelper.with(this).permissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).request(new PermissionRequestCallback(this));
    }
    //endregion
    //region  初始化百度人脸

    /**
     * 构建活体配置
     */
    private void buildLivenessConfig() {
        // Any exception thrown by the builder falls outside the try below and propagates to the
        // caller.
        livenessParams = LivenessParamsBuilder.from(this).build();
        // Errors in the setters are only printed. In that case applyLivenessConfig is never
        // reached, and FaceLiveManager keeps whatever config it had before.
        try {
            FaceLiveConfig faceLiveConfig = new FaceLiveConfig();
            // The SDK's own result view is off. Outcomes are shown here through toasts and the
            // success and failure screens.
            faceLiveConfig.setShowResultView(false);
            faceLiveConfig.setBlurnessValue(livenessParams.getBlurness());
            faceLiveConfig.setBrightnessValue(livenessParams.getBrightness());
            faceLiveConfig.setBrightnessMaxValue(livenessParams.getBrightnessMax());
            faceLiveConfig.setOcclusionLeftEyeValue(livenessParams.getOcclusionLeftEye());
            faceLiveConfig.setOcclusionRightEyeValue(livenessParams.getOcclusionRightEye());
            faceLiveConfig.setOcclusionNoseValue(livenessParams.getOcclusionNose());
            faceLiveConfig.setOcclusionMouthValue(livenessParams.getOcclusionMouth());
            faceLiveConfig.setOcclusionLeftContourValue(livenessParams.getOcclusionLeftContour());
            faceLiveConfig.setOcclusionRightContourValue(livenessParams.getOcclusionRightContour());
            faceLiveConfig.setOcclusionChinValue(livenessParams.getOcclusionChin());
            faceLiveConfig.setHeadPitchValue(livenessParams.getHeadPitch());
            faceLiveConfig.setHeadYawValue(livenessParams.getHeadYaw());
            faceLiveConfig.setHeadRollValue(livenessParams.getHeadRoll());
            applyLivenessConfig(faceLiveConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 应用活体配置
     *
     * @param faceLiveConfig 活体配置
     */
    private void applyLivenessConfig(FaceLiveConfig faceLiveConfig) {
        try {
            LivenessValueModel livenessValueModel = null;
            FaceLivenessType faceLivenessType = null;
            // Type 0 uses colour liveness with an action list and score. Type 1 uses action
            // liveness and also sets how many random actions to ask for. Type 2 uses silent
            // liveness with only a score. For any other value, both the type and the model stay
            // null and are passed on like that.
            if (livenessParams.getLivenessType() == 0) {
                faceLivenessType = FaceLivenessType.COLORLIVENESS;
                livenessValueModel = faceLiveConfig.getLivenessValueModel(faceLivenessType);
                livenessValueModel.actionList.addAll(livenessParams.getActionList());
                livenessValueModel.livenessScore = livenessParams.getLivenessScore();
            } else if (livenessParams.getLivenessType() == 1) {
                faceLivenessType = FaceLivenessType.ACTIONLIVENESS;
                livenessValueModel = faceLiveConfig.getLivenessValueModel(faceLivenessType);
                livenessValueModel.actionList.addAll(livenessParams.getActionList());
                livenessValueModel.actionRandomNumber = livenessParams.getActionRandomNumber();
                livenessValueModel.livenessScore = livenessParams.getLivenessScore();
            } else if (livenessParams.getLivenessType() == 2) {
                faceLivenessType = FaceLivenessType.SILENTLIVENESS;
                livenessValueModel = faceLiveConfig.getLivenessValueModel(faceLivenessType);
                livenessValueModel.livenessScore = livenessParams.getLivenessScore();
            }
            faceLiveConfig.setFaceLivenessType(faceLivenessType, livenessValueModel);
            // This installs the config on the SDK singleton. It has to happen before capture
            // starts, which is why startFaceRecognize calls buildLivenessConfig first.
            FaceLiveManager.getInstance().setFaceConfig(faceLiveConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始人脸识别
     */
    private void startFaceRecognize(String name, String idCard) {
        buildLivenessConfig();
        // Request parameters for the SDK capture. verify_type is fixed at 0, and the other values
        // come from accessToken, the fresh livenessParams and the entered name and ID. The
        // callback carries name and idCard so that the result handler can submit them.
        Map<String, Object> map = new HashMap();
        map.put("access_token", accessToken);
        map.put("plan_id", livenessParams.getPlanId());
        map.put("verify_type", 0);
        map.put("name", name);
        map.put("id_card_number", idCard);
        map.put("quality_control", livenessParams.getQualityControl());
        map.put("liveness_control", livenessParams.getLivenessControl());
        //进入人脸识别（含有活体检测）页面
        LogicServiceManager.getInstance().startFaceRecognize(this, map, new FaceRecognizeCallback(this, name, idCard));
    }

    /**
     * 提示权限说明弹框
     */
    private void showPermissionTip() {
        // Shown only when initData finds a permission missing. What happens next is decided by
        // PermissionTipCallback.
        new PermissionTipDialog(this, new PermissionTipCallback(this)).show();
    }

    /**
     * 人脸识别结果
     *
     * @param resultCode 结果码，0表示成功
     * @param result     成功时含Json格式结果，失败时含错误信息
     */
    private void onFaceRecognizeResult(int resultCode, Map<String, Object> result, String name, String idCard) {
        // Only a resultCode of 0 is treated as a finished capture. The same resultJson string is
        // parsed twice: once by FaceResultParser for the score and status, and once by JSONObject
        // for dec_image.
        if (resultCode == 0) {
            String data = (String) result.get("resultJson");
            Log.e("hsl", "face data received");
            FaceResultParser resultParser = new FaceResultParser();
            FaceResult faceResult;
            try {
                faceResult = resultParser.parse(data);
                // A null parse result ends the flow silently, with no toast and no screen change.
                if (faceResult == null) {
                    return;
                }
                // The comparison is inclusive. For example, a score of 0.8 against a threshold of
                // 0.8 passes and submits, while 0.79 opens the failure screen.
                if (faceResult.getScore() >= livenessParams.getScoreThreshold()) {//活体评分不低于阈值
                    //取解密后的图片提交实名认证
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        // optString does not throw when dec_image is absent, so the catch below
                        // mainly covers a string that JSONObject cannot parse.
                        String decImage = jsonObject.optString("dec_image");
                        presenter.submitRealName(idCard, name, decImage);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast("实名验证失败！");
                    }
                } else {//活体评分小于阈值
                    Intent intent = new Intent(this, VerifyFailureActivity.class);
                    // An err_code of -1 marks a low liveness score. A parse failure instead passes
                    // the FaceException's own code.
                    intent.putExtra("err_code", -1);
                    intent.putExtra("verify_status", faceResult.getVerifyStatus());
                    intent.putExtra("risk_level", faceResult.getRiskLevel());
                    startActivity(intent);
                }
            } catch (FaceException e) {//解析失败
                Log.e("hsl", "FaceException=" + e);
                Intent intent = new Intent(this, VerifyFailureActivity.class);
                intent.putExtra("err_code", e.getErrorCode());
                startActivity(intent);
                e.printStackTrace();
            }
        } else {//采集中断
            // The user stays on this screen. For example, resultCode 3 with resultMsg "x" shows
            // "3:x".
            showToast(resultCode + ":" + result.get("resultMsg"));
        }
    }
    //endregion

    @Override
    public void initData() {
        super.initData();
        StatusBarUtils.setWindowStatusBarColor(this, R.color.background);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
        // The SDK is initialised on every initData, using the license constants. FaceInitCallback
        // receives the init outcome.
        LogicServiceManager.getInstance().init(this, LicenseConfig.LICENSE_ID,
                LicenseConfig.LICENSE_FILE, new FaceInitCallback(this));

        // 返回
        ttvAuthBar.setOnIvLeftClickedListener(new BackClickListener(this));
        // 提交
        tvAuthPersonal.setOnClickListener(new SubmitClickListener(this));
        // Both permissions must be held. If either is missing, the tip dialog appears instead of
        // the flag being set.
        if (PermissionHelper.isGranted((Context) this, REQUIRED_PERMISSIONS)) {
            permissionGranted = true;
        } else {
            showPermissionTip();
        }
    }

    /**
     * 获取token失败
     */
    @Override
    public void handleAccessTokenFail(String message) {
        showToast(message);
    }

    /**
     * 获取token成功
     */
    @Override
    public void handleAccessTokenSuccess(String token) {
        // The token is stored before the fields are validated, so it is kept even when validation
        // stops the flow. TextUtils.isEmpty is true only for null or zero length, so input made of
        // spaces still passes.
        accessToken = token;
        String userName = userNameEt.getText().toString();
        String idCard = idCardEt.getText().toString();
        if (TextUtils.isEmpty(userName)) {
            showToast("姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            showToast("身份证号不能为空");
            return;
        }
        //开启人脸识别
        startFaceRecognize(userName, idCard);
    }

    @Override
    public void handleRealNameFail(String message) {
        showToast(message);
    }

    @Override
    public void handleRealNameSuccess() {
        showToast("认证成功,即将进入APP");
        // The verified flag is written here and written again by VerifySuccessActivity. finish()
        // removes this screen so that back does not return to it.
        UserStoreAccess.getUserStore().setUserIsRelIdenty(1);
        startActivity(new Intent(this, VerifySuccessActivity.class));
        finish();
    }

    @Override
    public void handleUploadImageResult(String imgFront, String imgBack, String imgFaceBack) {
        // Only imgFaceBack is checked. Empty front or back values are still forwarded to
        // uploadIdImages.
        if (!TextUtils.isEmpty(imgFaceBack)) {
            presenter.uploadIdImages(imgFront, imgBack, imgFaceBack);
        } else {
            showToast("实名认证失败！");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从权限设置页返回
        if (requestCode == 1025) {
            //授权获取失败
            if (!PermissionHelper.isGranted((Context) this, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})) {
                // If either permission is still missing after the settings page, the user cannot
                // continue: the activity shows a toast and closes.
                ToastUtils.show(this, "缺少权限，无法实名认证", 1);
                finish();
            } else {
                permissionGranted = true;
            }
        }
    }

    /**
     * 权限获取失败，提示前往设置授权
     */
    private void showPermissionRationale(String[] finalPermissions) {
        // The positive button opens the system settings for finalPermissions. The negative button
        // dismisses the dialog and closes the activity.
        GenericDialog.createFullTwoButtonDialog(this, "温馨提示", "权限获取失败，将无法经行实名认证，前往设置进行授权?",
                "授权", (dialog, which) -> {
                    dialog.dismiss();
                    PermissionHelper.openSettings(this, finalPermissions);
                }, "取消", (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                }).show();
    }

    /**
     * The static bridges below give outside listener and callback classes access to private
     * members of the given instance.
     */
    public static void promptPermissions(AuthPersonalActivity authPersonalActivity, String[] finalPermissions) {
        authPersonalActivity.showPermissionRationale(finalPermissions);
    }

    /**
     * The argument order differs from the private overload: name and idCard come first here and
     * last there.
     */
    public static void onFaceRecognizeResult(AuthPersonalActivity authPersonalActivity, String userName, String idCard, int resultCode, Map<String, Object> result) {
        authPersonalActivity.onFaceRecognizeResult(resultCode, result, userName, idCard);
    }

    public static void requestPermissionFor(AuthPersonalActivity authPersonalActivity) {
        authPersonalActivity.requestCameraAndMicPermission();
    }

    /**
     * The presenter is returned as the base MvpPresenter type, so callers must cast it to use
     * RealNamePresenter methods.
     */
    public static MvpPresenter presenterOf(AuthPersonalActivity authPersonalActivity) {
        return authPersonalActivity.presenter;
    }
}
