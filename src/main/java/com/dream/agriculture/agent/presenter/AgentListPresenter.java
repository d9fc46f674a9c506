/*
 * Requests one page of managers from the market API, ordered by orderType, and passes the reply to
 * an AgentListSubscriber that holds both this presenter and its attached view. The returned
 * disposable is handed to the base presenter's addDisposable.
 */
package com.dream.agriculture.agent.presenter;

import com.mivaro.library.base.BaseMvpPresenter;

import agent.contract.AgentContract;
import app.agent.market.api.MarketApi;
import app.agent.subscriber.AgentListSubscriber;

public class AgentListPresenter extends BaseMvpPresenter<AgentContract.AgentViewCallback> implements AgentContract.AgentPlanCallback {

    /**
     * The attached view, for the subscriber's result and failure callbacks.
     */
    public static AgentContract.AgentViewCallback getModel(AgentListPresenter p) {
        return p.view;
    }

    /**
     * Returns the same field as getModel; both read the presenter's view directly.
     */
    public static AgentContract.AgentViewCallback getSharedModel(AgentListPresenter p) {
        return p.view;
    }

    @Override
    public void requestList(int pageNumber, int pageSize,int orderType) {
        addDisposable(MarketApi.getInstance().listManagers(new AgentListSubscriber(this, view, false), pageNumber, pageSize, orderType));
    }
}
