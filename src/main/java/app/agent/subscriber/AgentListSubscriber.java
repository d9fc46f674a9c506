/*
 * Receives the manager-list reply. After the base class handles the response, a zero code sends
 * the PageResult to the presenter's view callback through showRecords, and any other code sends
 * the server message to handleFailMsg.
 */
package app.agent.subscriber;

import agent.contract.AgentContract;

import app.agent.model.PageResult;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;

import com.dream.agriculture.agent.presenter.AgentListPresenter;

public class AgentListSubscriber extends ApiSubscriber<ApiResponse<PageResult>> {

    public final AgentListPresenter presenter;

    public AgentListSubscriber(final AgentListPresenter agentListPresenter,
                              final LoadingView loadingViewCallback,
                              boolean showLoadingView) {
        super(loadingViewCallback, showLoadingView);
        this.presenter = agentListPresenter;
    }

    @Override
    public void onNext(ApiResponse<PageResult> response) {
        // The inherited handling runs first, before dispatch; response must be non-null because
        // getCode is called right after.
        super.onNext(response);
        if (response.getCode() == 0) {
            PageResult userProfileList = response.getData();
            ((AgentContract.AgentViewCallback) AgentListPresenter.getModel(presenter)).showRecords(userProfileList);
        } else {
            String message = response.getMsg();
            ((AgentContract.AgentViewCallback) AgentListPresenter.getSharedModel(presenter)).handleFailMsg(message);
        }
    }
}
