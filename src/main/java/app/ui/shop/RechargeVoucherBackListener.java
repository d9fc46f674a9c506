/*
 * Title-bar left-icon handler for the recharge voucher upload screen; a tap finishes the activity
 * and does nothing else.
 */
package app.ui.shop;

import com.dream.agriculture.user.view.subpage.RechargeUploadVoucherActivity;
import com.mivaro.library.view.TitleView;

public class RechargeVoucherBackListener implements TitleView.OnIvLeftClickedListener {

    public final RechargeUploadVoucherActivity activity;

    public RechargeVoucherBackListener(RechargeUploadVoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
