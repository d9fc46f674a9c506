/*
 * Reports the outcome of a password reset to the reset-password view. It calls handleResetPassword
 * on code 0, and handleResetPasswordMessage with the server text otherwise.
 */
package app.user.callback;

import app.user.contract.ResetPasswordContract;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import com.dream.agriculture.user.presenter.ResetPasswordPresenter;

public class ResetPasswordObserver extends ApiSubscriber<ApiResponse> {
    public final ResetPasswordPresenter presenter;

    /**
     * Shares ResetPasswordPresenter with ResetVerifyCodeObserver, so both the code request and the
     * reset itself report to the same view.
     */
    public ResetPasswordObserver(ResetPasswordPresenter presenter, LoadingView loadingView, boolean showError) {
        super(loadingView, showError);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse apiResponse) {
        super.onNext(apiResponse);
        if(apiResponse.getCode() == 0) {
            ((ResetPasswordContract.View) ResetPasswordPresenter.getView(presenter)).handleResetPassword();
        }else{
            ((ResetPasswordContract.View) ResetPasswordPresenter.getView(presenter)).handleResetPasswordMessage(apiResponse.getMsg());
        }
    }
}
