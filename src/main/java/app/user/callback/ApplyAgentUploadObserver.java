/*
 * Handles the image upload made during the agent application. It passes the list of strings the
 * server returns to the view on success, and the message otherwise.
 */
package app.user.callback;

import app.user.contract.ApplyAgentContract;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import com.dream.agriculture.user.presenter.ApplyAgentPresenter;

import java.util.List;

public class ApplyAgentUploadObserver extends ApiSubscriber<ApiResponse<List<String>>> {
    public final ApplyAgentPresenter presenter;

    public ApplyAgentUploadObserver(ApplyAgentPresenter presenter, LoadingView loadingView, boolean showError) {
        super(loadingView, showError);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<List<String>> apiResponse) {
        super.onNext(apiResponse);
        // On code 0, getData() is handed over as is, so a null or empty list reaches
        // handleUploadSuccess without any check here.
        if(apiResponse.getCode() == 0) {
            ((ApplyAgentContract.View) ApplyAgentPresenter.getView(presenter)).handleUploadSuccess(apiResponse.getData());
        }else{
            ((ApplyAgentContract.View) ApplyAgentPresenter.getView(presenter)).handleUploadFailMessage(apiResponse.getMsg());
        }
    }

}
