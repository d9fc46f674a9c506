/*
 * Receives a paged buy-order reply and routes it to the presenter's BuyContract view. A zero code
 * shows the records, and any other code passes the message to handleFailMsg.
 */
package app.agent.subscriber;

import agent.contract.BuyContract;

import app.buygoods.model.PageResult;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;

import com.dream.agriculture.agent.presenter.AgentPlanOrderPresenter;

/**
 * This PageResult comes from app.buygoods.model, a different class from the app.agent.model
 * PageResult used by AgentListSubscriber.
 */
public class AgentPlanOrderSubscriber extends ApiSubscriber<ApiResponse<PageResult>> {

    public final AgentPlanOrderPresenter presenter;

    public AgentPlanOrderSubscriber(final AgentPlanOrderPresenter agentPlanOrderPresenter,
                                    final LoadingView loadingViewCallback,
                                    boolean showLoadingView) {
        super(loadingViewCallback, showLoadingView);
        this.presenter = agentPlanOrderPresenter;
    }

    @Override
    public void onNext(ApiResponse<PageResult> response) {
        super.onNext(response);
        // Zero is the only code treated as success, and the view callback is obtained by casting,
        // so a model of another type throws ClassCastException.
        if (response.getCode() == 0) {
            PageResult buyData = response.getData();
            ((BuyContract.BuyViewCallback) AgentPlanOrderPresenter.getModel(presenter)).showRecords(buyData);
        } else {
            String message = response.getMsg();
            ((BuyContract.BuyViewCallback) AgentPlanOrderPresenter.getSharedModel(presenter)).handleFailMsg(message);
        }
    }
}
