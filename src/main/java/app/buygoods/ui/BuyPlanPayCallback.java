/*
 * Connects the pay password dialog to BuyGoodsListFragment. An entered password goes with the
 * chosen record's purchase number to the fragment's presenter for payment. Cancelling closes the
 * dialog the fragment holds and resets its retry count to 0, so a later attempt gets the full
 * number of retries.
 */
package app.buygoods.ui;

import com.dream.agriculture.buygoods.presenter.BuyGoodsPresenter;

import app.buygoods.model.PlanRecord;
import app.buygoods.pay.PayPasswordDialog;

public class BuyPlanPayCallback implements PayPasswordDialog.Callback {
    public final BuyPlanOrderClickListener clickListener;
    public final PlanRecord planRecord;

    public BuyPlanPayCallback(BuyPlanOrderClickListener clickListener, PlanRecord planRecord) {
        this.clickListener = clickListener;
        this.planRecord = planRecord;
    }

    @Override
    public void onPasswordEntered(String payPassword) {
        ((BuyGoodsPresenter) BuyGoodsListFragment.getPresenter(clickListener.fragment)).payPlanOrder(payPassword, planRecord.getPurchNo());
    }

    @Override
    public void onCancel() {
        if (BuyGoodsListFragment.getPayDialog(clickListener.fragment) != null) {
            BuyGoodsListFragment.getPayDialog(clickListener.fragment).dismissDialog();
        }
        BuyGoodsListFragment.setPayRetryCount(clickListener.fragment, 0);
    }
}
