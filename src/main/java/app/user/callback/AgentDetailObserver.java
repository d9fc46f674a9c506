/*
 * Delivers the agent application detail to the apply-result view. On code 0 the ApplyDetail
 * payload goes to handlesAgentDetailSuccess; otherwise the server message goes to
 * handleFailMessage.
 */
package app.user.callback;

import app.user.contract.ContentUnitContract;
import app.model.request.ApplyDetail;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import com.dream.agriculture.user.presenter.ApplyResultPresenter;

public class AgentDetailObserver extends ApiSubscriber<ApiResponse<ApplyDetail>> {
    public final ApplyResultPresenter presenter;

    public AgentDetailObserver(ApplyResultPresenter presenter, LoadingView loadingView, boolean showError) {
        super(loadingView, showError);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<ApplyDetail> apiResponse) {
        super.onNext(apiResponse);
        // Any code other than 0, for example 1 or -1, is treated as failure, and getData() is not
        // read on that path.
        if(apiResponse.getCode() == 0) {
            ((ContentUnitContract.View) ApplyResultPresenter.getView(presenter)).handlesAgentDetailSuccess(apiResponse.getData());
        }else{
            ((ContentUnitContract.View) ApplyResultPresenter.getView(presenter)).handleFailMessage(apiResponse.getMsg());
        }
    }
}
