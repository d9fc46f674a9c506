/*
 * Handles the pay popup for one MyOrder row and reaches the fragment through the provider
 * listener. Changing the pay type abandons the payment: it closes the password dialog, opens a
 * continue-payment result screen and finishes the activity.
 */
package app.order.fragment;

import com.dream.agriculture.buygoods.PayResultActivity;

import app.buygoods.pay.PayWayPopup;
import app.goods.model.MyOrder;

public class PayDialogListener implements PayWayPopup.Listener {
    public final MyOrderProviderListener providerListener;
    public final MyOrder order;

    public PayDialogListener(MyOrderProviderListener myOrderProviderListener, MyOrder item) {
        this.providerListener=myOrderProviderListener;
        this.order=item;
    }

    @Override
    public void onPayTypeChanged(String s) {
        providerListener.fragment.payDialog.dismissPasswordDialog();
        PayResultActivity.startAction(providerListener.fragment.getActivity(),
                "pay_cancel",s,order.getGoodsTotalPrice(),"继续支付!",false);
        providerListener.fragment.activity.finish();

    }

    @Override
    public void onPayConfirm(String storeName, String payCode) {
        // Stored first because handleOrderPayResult and handleOrderPayFail read storeName and
        // order when the status query returns.
        providerListener.fragment.storeName=storeName;
        providerListener.fragment.order=order;
        providerListener.fragment.presenter.queryOrderStatus(payCode, order.getMarketOrderNo(),
                storeName);
    }
}
