/*
 * Runs the requests behind a plan sub-order's detail screen. Three methods each send one
 * PlanOrderApi request for a sub-order number and pass the subscription to addDisposable. Cancel
 * and confirm build their observers with true, and the detail load with false. The seven static
 * accessors all return the current view field, read each time they are called.
 */
package com.dream.agriculture.buygoods.presenter;

import com.mivaro.library.base.BaseMvpPresenter;

import app.buygoods.callback.SubOrderCancelObserver;
import app.buygoods.callback.SubOrderConfirmObserver;
import app.buygoods.callback.SubOrderPayLoopObserver;
import app.buygoods.planorder.contract.OrderCancelContract;
import app.planorder.api.PlanOrderApi;

//计划子订单详情P: the buyer polls it, the seller confirms or cancels it
public class PlanOrderSubOrderPresenter extends BaseMvpPresenter<OrderCancelContract.View2> implements OrderCancelContract.Presenter {

    public static OrderCancelContract.View2 getPayLoopView(PlanOrderSubOrderPresenter presenter) {
        return presenter.view;
    }

    public static OrderCancelContract.View2 getPayLoopFailView(PlanOrderSubOrderPresenter presenter) {
        return presenter.view;
    }

    public static OrderCancelContract.View2 getPayLoopErrorView(PlanOrderSubOrderPresenter presenter) {
        return presenter.view;
    }

    public static OrderCancelContract.View2 getConfirmView(PlanOrderSubOrderPresenter presenter) {
        return presenter.view;
    }

    public static OrderCancelContract.View2 getConfirmFailView(PlanOrderSubOrderPresenter presenter) {
        return presenter.view;
    }

    public static OrderCancelContract.View2 getCancelView(PlanOrderSubOrderPresenter presenter) {
        return presenter.view;
    }

    public static OrderCancelContract.View2 getCancelFailView(PlanOrderSubOrderPresenter presenter) {
        return presenter.view;
    }

    /**
     * Sends only the sub-order number, and to cancelPlanOrderInfo. This is a different call from
     * cancelPlanOrder, which the list presenter uses for a whole plan.
     */
    @Override
    public void cancelPlanOrder(String planOrderNo) {
        addDisposable(PlanOrderApi.getInstance().cancelPlanOrderInfo(new SubOrderCancelObserver(this, view, true), planOrderNo));
    }

    /**
     * The four strings reach payPlanOrder in the order msgCode, payType, phoneNo, planOrderNo.
     * None of them is checked here.
     */
    @Override
    public void updatePlanOrder(String msgCode, String payType, String phoneNo, String planOrderNo) {
        // payType "2": the seller confirms the sub-order.
        addDisposable(PlanOrderApi.getInstance().payPlanOrder(new SubOrderConfirmObserver(this, view, true), msgCode, payType, phoneNo, planOrderNo));
    }

    /**
     * Each call starts one new request. The presenter keeps no timer, so the caller sets the
     * polling interval and must stop calling when the poll is over.
     */
    @Override
    public void loadOrderDetail(String planOrderNo) {
        // One tick of the buyer's poll: no loading view.
        addDisposable(PlanOrderApi.getInstance().getPlanOrderDetail(new SubOrderPayLoopObserver(this, view, false), planOrderNo));
    }
}
