/*
 * Validates the recharge amount and moves on to voucher upload. The amount comes from the typed
 * field when that field is visible, otherwise from the activity's selected preset. In both cases
 * it is parsed into cents and must reach 500.
 */
package app.ui.shop;

import android.text.TextUtils;
import android.view.View;

import com.dream.agriculture.user.view.subpage.RechargeActivity;

import app.home.provider.PriceUtils;

public class RechargeSubmitClickListener implements View.OnClickListener {

    public final RechargeActivity activity;

    public RechargeSubmitClickListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String rechargeMoney = activity.inputMoney.getText().toString();

        if (TextUtils.isEmpty(rechargeMoney)) {
            activity.showToast("充值金额不能为空");
        } else {
            long price;
            if (activity.inputMoney.getVisibility() == View.VISIBLE) {
                price = PriceUtils.parseYuan(rechargeMoney);
            } else {
                // The preset is turned into text so that both sources go through the same
                // parseYuan and end up in the same unit.
                String s = String.valueOf(RechargeActivity.getSelectedMoney(activity));
                price = PriceUtils.parseYuan(s);
            }

            // parseYuan gives cents, so the 5 yuan minimum is 500.
            if (price < 500) {
                activity.showToast("充值最低5元");
            } else {
                RechargeActivity.startUploadVoucher(activity, price);
            }
        }
    }
}
