/*
 * Pay sheet listener for one row of the order list, holding that row so the payment targets it
 * even if currentOrder has changed since the sheet opened.
 */
package app.goods.ui;

import com.dream.agriculture.buygoods.PayResultActivity;
import com.dream.agriculture.goods.presenter.MyOrderPresenter;

import app.buygoods.pay.PayWayPopup;
import app.goods.model.MyOrder;

public class PayOrderCallback implements PayWayPopup.Listener {
    public final OrderActionListener listener;
    public final MyOrder payCallbackOrder;

    public PayOrderCallback(OrderActionListener listener, MyOrder payCallbackOrder) {
        this.listener = listener;
        this.payCallbackOrder = payCallbackOrder;
    }

    @Override
    public void onPayConfirm(String bankCardId,String password) {
        MyOrderListFragment fragment=listener.fragment;
        // payId is shown later on the pay result screen; currentOrder is reset to this row so
        // handleOrderPayResult posts its status event for it.
        fragment.payId=bankCardId;
        MyOrderListFragment.setCurrentOrder(fragment,payCallbackOrder);
        ((MyOrderPresenter) MyOrderListFragment.getPresenterForPay(listener.fragment)).queryOrderStatus(password,payCallbackOrder.getMarketOrderNo(),bankCardId);
    }

    @Override
    public void onPayTypeChanged(String bankCardId) {
        // Switching pay type abandons this attempt: the sheet closes, the result screen opens with
        // the cancel tag and the order total, and the host activity finishes.
        MyOrderListFragment.getPayDialog(listener.fragment).dismiss();
        PayResultActivity.startAction(listener.fragment.activity,"pay_cancel",bankCardId,payCallbackOrder.getGoodsTotalPrice(),"继续支付!",false);
        listener.fragment.activity.finish();
    }
}
