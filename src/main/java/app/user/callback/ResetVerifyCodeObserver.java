/*
 * Reports whether sending the verification code for a password reset worked, using the
 * reset-password view's send-code callbacks.
 */
package app.user.callback;

import app.user.contract.ResetPasswordContract;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import com.dream.agriculture.user.presenter.ResetPasswordPresenter;

public class ResetVerifyCodeObserver extends ApiSubscriber<ApiResponse> {
    public final ResetPasswordPresenter presenter;

    public ResetVerifyCodeObserver(ResetPasswordPresenter presenter, LoadingView loadingView, boolean showError) {
        super(loadingView, showError);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse apiResponse) {
        super.onNext(apiResponse);
        // As in the other observers, only code 0 means success. The failure branch forwards
        // getMsg() unchanged, and no fallback text is chosen here.
        if(apiResponse.getCode() == 0) {
            ((ResetPasswordContract.View) ResetPasswordPresenter.getView(presenter)).handleSendVerifyCodeResult();
        }else{
            ((ResetPasswordContract.View) ResetPasswordPresenter.getView(presenter)).handleSendVerifyCodeErrorMessage(apiResponse.getMsg());
        }
    }
}
