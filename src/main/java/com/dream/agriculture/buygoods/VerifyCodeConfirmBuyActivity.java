/*
 * Confirms a plan order by phone verification code and reports success to the caller. After a
 * sub-order is created, handleAddPlanOrderSubOrder keeps it and asks the presenter to send a code
 * to the stored phone. handleSendVerifyCodeResult then starts a 60-step countdown through the
 * handler and disables the send button, and handleFail resets the countdown.
 * handleOrderConfirmResult posts a PlanSummary event, sets RESULT_OK and finishes. The static
 * accessors give code outside the class access to this shared state.
 */
package com.dream.agriculture.buygoods;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.dream.agriculture.buygoods.presenter.PhoneCreateOrderPresenter;
import com.mivaro.library.base.BaseMvpActivity;
import com.mivaro.library.view.EmptyLayout;
import com.mivaro.library.view.TitleView;

import app.buygoods.ui.VerifyCodeClearPhoneListener;
import app.buygoods.ui.VerifyCodeConfirmListener;
import app.buygoods.ui.VerifyCodeCountdownHandler;
import app.buygoods.ui.VerifyCodeSendListener;
import app.buygoods.ui.VerifyCodeTitleListener;
import app.buygoods.model.PlanOrder;
import app.buygoods.model.PlanSubOrder;
import app.buygoods.model.PlanSummary;
import app.buygoods.planorder.contract.OrderConfirmContract;
import app.services.NetworkUtils;
import app.session.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class VerifyCodeConfirmBuyActivity extends BaseMvpActivity<PhoneCreateOrderPresenter> implements OrderConfirmContract.View2 {

    /**
     * The caller receives the result under requestCode, and QrCodeDefineActivity uses 200. Without
     * a network only a toast is shown.
     */
    public static void startAction(Activity activity, int requestCode, PlanOrder order) {
        if (!NetworkUtils.isNetworkAvailableLoose(activity)) {
            ToastUtils.show(activity, "请检查网络", Toast.LENGTH_SHORT);
            return;
        }
        Intent intent = new Intent(activity, VerifyCodeConfirmBuyActivity.class);
        intent.putExtra("data", order);
        activity.startActivityForResult(intent, requestCode);
    }


    @BindView(com.dream.agriculture.R.id.ttv_Title)
    public TitleView titleView;

    @BindView(com.dream.agriculture.R.id.let_LoginUserName)
    public EditText letLoginUserName;

    @BindView(com.dream.agriculture.R.id.let_LoginPassword)
    public EditText letLoginPassword;

    @BindView(com.dream.agriculture.R.id.tv_Login)
    public TextView tvLogin;

    @BindView(com.dream.agriculture.R.id.login_errorlayout)
    public EmptyLayout loginErrorlayout;

    /**
     * Looked up in initListener rather than bound, so it is null before that call.
     */
    public TextView verifyCodeButton;

    /**
     * Remaining countdown steps; 0 means none is running, which handleFail checks.
     */
    public int countdown;

    /**
     * Created with the instance, so it exists before any callback posts to it.
     */
    public Handler handler = new VerifyCodeCountdownHandler(this);

    public String phone;

    public PlanOrder subOrder;

    public PlanSubOrder planOrderResult;

    public static PlanSubOrder getPlanOrderResult(VerifyCodeConfirmBuyActivity activity) {
        return activity.planOrderResult;
    }

    public static PlanOrder getSubOrder(VerifyCodeConfirmBuyActivity activity) {
        return activity.subOrder;
    }

    public static String getPhone(VerifyCodeConfirmBuyActivity activity) {
        return activity.phone;
    }

    /**
     * Returns the phone it stored, so a caller can assign and use it in one expression.
     */
    public static String setPhone(VerifyCodeConfirmBuyActivity activity, String phone) {
        activity.phone = phone;
        return phone;
    }

    public static TextView getVerifyCodeButton(VerifyCodeConfirmBuyActivity activity) {
        return activity.verifyCodeButton;
    }

    public static int getCountdown(VerifyCodeConfirmBuyActivity activity) {
        return activity.countdown;
    }

    /**
     * Post-decrement: it returns the value before the step. With countdown at 60 it returns 60 and
     * leaves 59.
     */
    public static int decrementCountdown(VerifyCodeConfirmBuyActivity activity) {
        return activity.countdown--;
    }

    public static Handler getHandler(VerifyCodeConfirmBuyActivity activity) {
        return activity.handler;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_code_confirm_buy;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Reads the order passed by startAction. It stays null if no "data" extra was given.
        subOrder = (PlanOrder) getIntent().getSerializableExtra("data");
        titleView.setIvLeftBg(com.dream.agriculture.R.mipmap.press_back);
        titleView.setOnIvLeftClickedListener(new VerifyCodeTitleListener(this));
        findViewById(R.id.phone_delete).setOnClickListener(new VerifyCodeClearPhoneListener(this));
        verifyCodeButton = (TextView) findViewById(R.id.get_verify_code);
        verifyCodeButton.setOnClickListener(new VerifyCodeSendListener(this));
        tvLogin.setOnClickListener(new VerifyCodeConfirmListener(this));
    }

    @Override
    public void initViews() {
        presenter = new PhoneCreateOrderPresenter();
    }

    @Override
    public void handleSendVerifyCodeResult() {
        // Sets 60 steps before posting message 1, so the handler sees the full count, and blocks
        // the send button meanwhile.
        countdown = 60;
        handler.sendEmptyMessage(1);
        verifyCodeButton.setClickable(false);
        showToast("验证码发送成功");
    }

    @Override
    public void handleSendVerifyCodeErrorMessage(String message) {
        showToast(message);
    }

    @Override
    public void handleAddPlanOrderSubOrder(PlanSubOrder result) {
        if (result != null) {
            planOrderResult = result;
            // The code is sent for the created order's number to the stored phone, so the phone must
            // already be set here.
            presenter.sendVerifyCode(result.getPlanOrderNo(), phone);
        } else {
            showToast("请求失败");
        }
    }

    @Override
    public void handleOrderConfirmResult(PlanSubOrder result) {
        PlanSummary planSummary = new PlanSummary();
        // Posts an empty PlanSummary for subscribers elsewhere. RESULT_OK is what
        // QrCodeDefineActivity turns into "VerifyCode".
        EventBus.getDefault().post(planSummary);
        showToast("订单操作成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void handleFail(String message) {
        showToast(message);
        // Acts only while a countdown runs: it zeroes the count and posts message 1 so the handler
        // sees the reset. With no countdown running, nothing is posted.
        if (countdown != 0) {
            countdown = 0;
            handler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending message and callback, so the handler does not act on
        // this activity after it is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
