/*
 * Reacts to the user-area update call by logging its response code, then telling the splash view
 * to continue whatever the code was.
 */
package app.user.callback;

import app.user.contract.RefreshTokenContract;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.session.Logger;
import com.dream.agriculture.user.presenter.SplashPresenter;

public class UpdateUserAreaObserver extends ApiSubscriber<ApiResponse> {
    public final SplashPresenter presenter;

    public UpdateUserAreaObserver(SplashPresenter presenter, LoadingView loadingView, boolean showError) {
        super(loadingView, showError);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse apiResponse) {
        super.onNext(apiResponse);
        // There is no success check here. A nonzero code is only logged and updateUserArea is
        // still called, so the view proceeds on both outcomes.
        Logger.log("更新用户分润区域" + apiResponse.getCode());
        ((RefreshTokenContract.View) SplashPresenter.getView(presenter)).updateUserArea();
    }
}
