/*
 * Passes the result of a token refresh to the splash view through the single callback
 * handleRefreshToken. The callback gets the AuthToken on success, and null on a failure code or a
 * thrown error.
 */
package app.user.callback;

import app.user.contract.RefreshTokenContract;
import app.model.AuthToken;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import com.dream.agriculture.user.presenter.SplashPresenter;

public class RefreshTokenObserver extends ApiSubscriber<ApiResponse<AuthToken>>{
    public final SplashPresenter presenter;

    public RefreshTokenObserver(SplashPresenter presenter, LoadingView loadingView, boolean showError) {
        super(loadingView, showError);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<AuthToken> apiResponse) {
        super.onNext(apiResponse);
        // A nonzero code drops the server message, so the view can tell a failure only by the null
        // argument.
        if(apiResponse.getCode() == 0){
            ((RefreshTokenContract.View) SplashPresenter.getView(presenter)).handleRefreshToken(apiResponse.getData());
        }else{
            ((RefreshTokenContract.View) SplashPresenter.getView(presenter)).handleRefreshToken(null);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        ((RefreshTokenContract.View) SplashPresenter.getView(presenter)).handleRefreshToken(null);
    }
}
