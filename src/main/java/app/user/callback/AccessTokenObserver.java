/*
 * Receives the access-token response for the real-name flow and routes it to the presenter's view.
 * A success code passes the returned string on, and any other code passes the server message.
 */
package app.user.callback;

import app.user.contract.RealNameContract;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import com.dream.agriculture.user.presenter.RealNamePresenter;

public class AccessTokenObserver extends ApiSubscriber<ApiResponse<String>> {

    public final RealNamePresenter presenter;
    public AccessTokenObserver(RealNamePresenter presenter, LoadingView loadingView, boolean showError) {
        super(loadingView, showError);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<String> apiResponse) {
        super.onNext(apiResponse);
        // Only code 0 counts as success. The view is fetched through separate static accessors for
        // the success path and the failure path.
        if(apiResponse.getCode() == 0) {
            ((RealNameContract.View) RealNamePresenter.viewForAccessTokenSuccess(presenter)).handleAccessTokenSuccess(apiResponse.getData());
        }else{
            ((RealNameContract.View) RealNamePresenter.viewForAccessTokenFail(presenter)).handleAccessTokenFail(apiResponse.getMsg());
        }
    }
}
