/*
 * Presenter for receiving goods with a text-message code. createOrder adds the order,
 * sendVerifyCode asks for a code for a plan order number and phone, and confirmOrder sends the
 * code, pay type, phone and order number to payPlanOrder. Every subscription is registered with
 * addDisposable.
 */
package com.dream.agriculture.buygoods.presenter;

import com.mivaro.library.base.BaseMvpPresenter;

import app.api.ImageRepository;
import app.buygoods.callback.PhoneCreateOrderObserver;
import app.buygoods.callback.PhoneOrderConfirmObserver;
import app.buygoods.callback.PhoneVerifyCodeObserver;
import app.buygoods.model.PlanOrder;
import app.buygoods.planorder.contract.OrderConfirmContract;
import app.planorder.api.PlanOrderApi;

//验证码收货P
public class PhoneCreateOrderPresenter extends BaseMvpPresenter<OrderConfirmContract.View2> implements OrderConfirmContract.Presenter {

    /**
     * All seven static viewFor methods return the same view field; their names only differ.
     */
    public static OrderConfirmContract.View2 viewForAddPlanOrderSubOrder(PhoneCreateOrderPresenter presenter) {
        return presenter.view;
    }

    public static OrderConfirmContract.View2 viewForAddPlanOrderSubOrderFail(PhoneCreateOrderPresenter presenter) {
        return presenter.view;
    }

    public static OrderConfirmContract.View2 viewForSendVerifyCodeResult(PhoneCreateOrderPresenter presenter) {
        return presenter.view;
    }

    public static OrderConfirmContract.View2 viewForSendVerifyCodeErrorMessage(PhoneCreateOrderPresenter presenter) {
        return presenter.view;
    }

    public static OrderConfirmContract.View2 viewForVerifyCodeError(PhoneCreateOrderPresenter presenter) {
        return presenter.view;
    }

    public static OrderConfirmContract.View2 viewForOrderConfirmResult(PhoneCreateOrderPresenter presenter) {
        return presenter.view;
    }

    public static OrderConfirmContract.View2 viewForOrderConfirmFail(PhoneCreateOrderPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void createOrder(PlanOrder order) {
        // The order carries type "2" and the seller's phone.
        addDisposable(PlanOrderApi.getInstance().addPlanOrderInfo(new PhoneCreateOrderObserver(this, view, true), order));
    }

    @Override
    public void sendVerifyCode(String planOrderNo, String phone) {
        // The code goes to the seller's phone.
        addDisposable(ImageRepository.getInstance().sendPlanOrderSms(new PhoneVerifyCodeObserver(this, view, false), planOrderNo, phone));
    }

    @Override
    public void confirmOrder(String msgCode, String payType, String phoneNo, String planOrderNo) {
        // All four values are passed through as given, with no check that the code or the number
        // is non-empty.
        addDisposable(PlanOrderApi.getInstance().payPlanOrder(new PhoneOrderConfirmObserver(this, view, true), msgCode, payType, phoneNo, planOrderNo));
    }
}
