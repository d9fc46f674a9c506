/*
 * Delivers the registration result. On code 0 the returned AuthToken goes to handleRegisterResult;
 * otherwise the server message goes to handleRegisterMessage.
 */
package app.user.callback;

import app.user.contract.RegisterContract;
import app.model.AuthToken;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import com.dream.agriculture.user.presenter.RegisterPresenter;

public class RegisterObserver extends ApiSubscriber<ApiResponse<AuthToken>> {
    public final RegisterPresenter presenter;
    public RegisterObserver(RegisterPresenter presenter, LoadingView loadingView, boolean showError) {
        super(loadingView, showError);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<AuthToken> apiResponse) {
        super.onNext(apiResponse);
        // The token is passed straight through, and nothing here stores it, so keeping it is left
        // to the view.
        if(apiResponse.getCode() == 0) {
            ((RegisterContract.View) RegisterPresenter.getView(presenter)).handleRegisterResult(apiResponse.getData());
        }else{
            ((RegisterContract.View) RegisterPresenter.getView(presenter)).handleRegisterMessage(apiResponse.getMsg());
        }
    }
}
