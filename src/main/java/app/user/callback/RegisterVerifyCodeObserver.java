/*
 * Reports whether sending the registration verification code succeeded, with no payload on success
 * and getMsg() on failure.
 */
package app.user.callback;

import app.user.contract.RegisterContract;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import com.dream.agriculture.user.presenter.RegisterPresenter;

public class RegisterVerifyCodeObserver extends ApiSubscriber<ApiResponse> {
    public final RegisterPresenter presenter;

    public RegisterVerifyCodeObserver(RegisterPresenter presenter, LoadingView loadingView, boolean showError) {
        super(loadingView, showError);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse apiResponse) {
        super.onNext(apiResponse);
        // Code 0 calls handleSendVerifyCodeResult, and any other code calls
        // handleSendVerifyCodeErrorMessage. The reset-password variant uses the same method names
        // on its own contract.
        if(apiResponse.getCode() == 0) {
            ((RegisterContract.View) RegisterPresenter.getView(presenter)).handleSendVerifyCodeResult();
        }else{
            ((RegisterContract.View) RegisterPresenter.getView(presenter)).handleSendVerifyCodeErrorMessage(apiResponse.getMsg());
        }
    }
}
