/*
 * Listener for the store's pay popup, bound to one order number. Confirming places the order with
 * the entered password; changing the pay type instead closes the password dialog, opens the pay
 * result screen in its cancel state and finishes the store activity.
 */
package app.agent;

import com.dream.agriculture.agent.AgentStoreActivity;
import com.dream.agriculture.buygoods.PayResultActivity;
import com.dream.agriculture.goods.presenter.GoodsPayStatusPresenter;

import app.buygoods.pay.PayWayPopup;
import user.store.UserStore;

public class PayCallback implements PayWayPopup.Listener {
    public final AgentStoreActivity activity;
    public final String orderNo;

    public PayCallback(AgentStoreActivity activity, String orderNo) {
        this.activity = activity;
        this.orderNo = orderNo;
    }

    @Override
    public void onPayConfirm(String payType, String password) {
        activity.payOrderNo = payType;
        ((GoodsPayStatusPresenter) AgentStoreActivity.getPresenterForResult(activity)).placeOrder(password, orderNo, 2, UserStore.getInstance().getUserId(), payType);
    }

    @Override
    public void onPayTypeChanged(String payOrderNo) {
        activity.payOrderNo = payOrderNo;
        AgentStoreActivity.getPayPopup(activity).dismissPasswordDialog();
        // Finishing comes after the start call, so the store screen leaves the back stack once the
        // result screen is launched.
        PayResultActivity.startAction(activity, "pay_cancel", activity.payOrderNo, AgentStoreActivity.getTotalPrice(activity), "继续支付!", false);
        activity.finish();
    }
}
