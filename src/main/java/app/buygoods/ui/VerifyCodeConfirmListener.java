package app.buygoods.ui;

import android.text.TextUtils;
import android.view.View;

import com.dream.agriculture.buygoods.VerifyCodeConfirmBuyActivity;

import app.ui.widget.click.BaseClickListener;

/**
 * Validates the phone number and SMS code typed on the verify-code screen, then asks the presenter
 * to confirm the order for the plan order that the send step produced.
 */
public class VerifyCodeConfirmListener extends BaseClickListener {

    public final VerifyCodeConfirmBuyActivity activity;

    public VerifyCodeConfirmListener(VerifyCodeConfirmBuyActivity verifyCodeConfirmBuyActivity) {
        this.activity = verifyCodeConfirmBuyActivity;
    }

    @Override
    public void onViewClick(View view) {
        String phoneNo = activity.letLoginUserName.getText().toString();
        String smsCode = activity.letLoginPassword.getText().toString();
        // Checks run in order: phone, then code, then plan order; each failure shows one toast and
        // stops.
        if (TextUtils.isEmpty(phoneNo)) {
            activity.showToast("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            activity.showToast("验证码不能为空");
            return;
        }
        // A null plan order result is treated as no code sent yet, since the send step fills it
        // in.
        if (VerifyCodeConfirmBuyActivity.getPlanOrderResult(activity) != null) {
            // The phone is read from the input at click time, so editing it after sending the code
            // changes the number that is confirmed; "1" is passed as the second argument.
            VerifyCodeConfirmBuyActivity.getPresenter(activity).confirmOrder(smsCode, "1", phoneNo, VerifyCodeConfirmBuyActivity.getPlanOrderResult(activity).getPlanOrderNo());
        } else {
            activity.showToast("请先发送验证码");
            return;
        }
    }
}
