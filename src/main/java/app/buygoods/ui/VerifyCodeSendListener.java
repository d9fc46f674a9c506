/*
 * Sends an SMS code for the phone number typed on the verify-code screen. Clicks count only while
 * the button shows its idle "get code" text, so they are ignored during a countdown. With an
 * existing plan order result, the code is sent for that order; otherwise the sub-order is filled
 * in and an order is created first.
 */
package app.buygoods.ui;

import android.text.TextUtils;
import android.view.View;

import com.dream.agriculture.buygoods.VerifyCodeConfirmBuyActivity;

import app.ui.widget.click.BaseClickListener;

public class VerifyCodeSendListener extends BaseClickListener {

    public final VerifyCodeConfirmBuyActivity activity;

    public VerifyCodeSendListener(VerifyCodeConfirmBuyActivity verifyCodeConfirmBuyActivity) {
        this.activity = verifyCodeConfirmBuyActivity;
    }

    @Override
    public void onViewClick(View view) {
        // The phone is stored on the activity before the empty check, so an empty value is stored
        // too.
        VerifyCodeConfirmBuyActivity.setPhone(activity, activity.letLoginUserName.getText().toString());
        if (TextUtils.isEmpty(VerifyCodeConfirmBuyActivity.getPhone(activity))) {
            // 手机号码不能是空的
            activity.showToast("手机号不能为空");
            return;
        }
        // The button text serves as state: the countdown handler changes it to digits and restores
        // this exact string only at zero.
        if ("获取验证码".equals(VerifyCodeConfirmBuyActivity.getVerifyCodeButton(activity).getText().toString())) {
            // The sub-order gets type "2" and the phone even on the resend path, where it is not
            // sent.
            VerifyCodeConfirmBuyActivity.getSubOrder(activity).setType("2");
            VerifyCodeConfirmBuyActivity.getSubOrder(activity).setPhoneNo(VerifyCodeConfirmBuyActivity.getPhone(activity));
            // A non-null plan order result means an order already exists, so only the code is
            // resent instead of creating a second order.
            if (VerifyCodeConfirmBuyActivity.getPlanOrderResult(activity) != null) {
                VerifyCodeConfirmBuyActivity.getPresenter(activity).sendVerifyCode(VerifyCodeConfirmBuyActivity.getPlanOrderResult(activity).getPlanOrderNo(), VerifyCodeConfirmBuyActivity.getPhone(activity));
            } else {
                VerifyCodeConfirmBuyActivity.getPresenter(activity).createOrder(VerifyCodeConfirmBuyActivity.getSubOrder(activity));
            }
        }
    }
}
