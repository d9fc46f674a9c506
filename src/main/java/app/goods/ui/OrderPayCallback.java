/*
 * Pay sheet listener for the store order detail screen: confirming records the chosen card id in
 * tradeNo and asks the presenter to pay the activity's order with the password; switching pay type
 * closes the sheet, opens the pay result screen with the cancel tag and the order total, and
 * finishes the screen.
 */
package app.goods.ui;

import com.dream.agriculture.buygoods.PayResultActivity;
import com.dream.agriculture.goods.StoreOrderDetailActivity;
import com.dream.agriculture.goods.presenter.MyOrderPresenter;

import app.buygoods.pay.PayWayPopup;

public class OrderPayCallback implements PayWayPopup.Listener {
    public final StoreOrderDetailActivity activity;

    public OrderPayCallback(StoreOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPayConfirm(String bankCardId,String password) {
        activity.tradeNo=bankCardId;
        ((MyOrderPresenter) StoreOrderDetailActivity.peekPayPresenter(activity)).queryOrderStatus(password,activity.order.getMarketOrderNo(),bankCardId);
    }

    @Override
    public void onPayTypeChanged(String bankCardId) {
        StoreOrderDetailActivity.getPayDialog(activity).dismiss();
        PayResultActivity.startAction(activity,"pay_cancel",bankCardId,activity.order.getGoodsTotalPrice(),"继续支付!",false);
        activity.finish();
    }
}
