/*
 * Reports the outcome of the agent application submission to the apply-agent view, with no payload
 * on success and the server message on failure.
 */
package app.user.callback;

import app.user.contract.ApplyAgentContract;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import com.dream.agriculture.user.presenter.ApplyAgentPresenter;

public class ApplyAgentObserver extends ApiSubscriber<ApiResponse> {
    public final ApplyAgentPresenter presenter;

    public ApplyAgentObserver(ApplyAgentPresenter presenter, LoadingView loadingView, boolean showError) {
        super(loadingView, showError);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse apiResponse) {
        super.onNext(apiResponse);
        // Success is decided by the code alone. A nonzero code goes to handleApplyAgentMessage
        // whatever the rest of the response holds.
        if(apiResponse.getCode() == 0) {
            ((ApplyAgentContract.View) ApplyAgentPresenter.getView(presenter)).handleApplyAgent();
        }else{
            ((ApplyAgentContract.View) ApplyAgentPresenter.getView(presenter)).handleApplyAgentMessage(apiResponse.getMsg());
        }
    }
}
