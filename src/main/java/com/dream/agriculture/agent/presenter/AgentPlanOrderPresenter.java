/*
 * Requests one page of plan orders filtered by an order status string and passes the reply to an
 * AgentPlanOrderSubscriber that holds this presenter and its view. The returned disposable is
 * handed to the base presenter's addDisposable.
 */
package com.dream.agriculture.agent.presenter;

import com.mivaro.library.base.BaseMvpPresenter;

import agent.contract.BuyContract;
import app.agent.subscriber.AgentPlanOrderSubscriber;
import app.planorder.api.PlanOrderApi;

public class AgentPlanOrderPresenter extends BaseMvpPresenter<BuyContract.BuyViewCallback> implements BuyContract.BuyPresenterCallback {

    /**
     * The attached view, for the subscriber's result and failure callbacks.
     */
    public static BuyContract.BuyViewCallback getModel(AgentPlanOrderPresenter p) {
        return p.view;
    }

    /**
     * Returns the same field as getModel; both read the presenter's view directly.
     */
    public static BuyContract.BuyViewCallback getSharedModel(AgentPlanOrderPresenter p) {
        return p.view;
    }

    @Override
    public void requestList(int currentPage, int pagesize, String currentorderstatus) {
        addDisposable(PlanOrderApi.getInstance().listPlanOrders(new AgentPlanOrderSubscriber(this, view, false), currentPage, pagesize, currentorderstatus));

    }
}
