/*
 * Handles the real-name submission response, telling the view through handleRealNameSuccess, or
 * through handleRealNameFail with the server message.
 */
package app.user.callback;

import app.user.contract.RealNameContract;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import com.dream.agriculture.user.presenter.RealNamePresenter;

public class RealNameObserver extends ApiSubscriber<ApiResponse> {
    public final RealNamePresenter presenter;
    public RealNameObserver(RealNamePresenter presenter, LoadingView loadingView, boolean showError) {
        super(loadingView, showError);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse apiResponse) {
        super.onNext(apiResponse);
        // Depending on the branch, the view is looked up through viewForRealNameSuccess or
        // viewForRealNameFail, rather than through a single getView as with the other presenters.
        if(apiResponse.getCode() == 0) {
            ((RealNameContract.View) RealNamePresenter.viewForRealNameSuccess(presenter)).handleRealNameSuccess();
        }else{
            ((RealNameContract.View) RealNamePresenter.viewForRealNameFail(presenter)).handleRealNameFail(apiResponse.getMsg());
        }
    }
}
