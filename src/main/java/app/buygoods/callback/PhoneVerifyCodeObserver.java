/*
 * Reports the result of sending a verification code for PhoneCreateOrderPresenter to its
 * OrderConfirmContract.View2 view. Among these callback observers it alone overrides onError, so a
 * failed request also reaches the view through handleFail.
 */
package app.buygoods.callback;

import app.buygoods.planorder.contract.OrderConfirmContract;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.base.LoadingView;
import com.dream.agriculture.buygoods.presenter.PhoneCreateOrderPresenter;

public class PhoneVerifyCodeObserver extends ApiSubscriber<ApiResponse> {
    public final PhoneCreateOrderPresenter presenter;

    public PhoneVerifyCodeObserver(PhoneCreateOrderPresenter presenter,
                                   LoadingView loadingView, boolean
                                           showLoadingView) {
        super(loadingView, showLoadingView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse apiResponse) {
        super.onNext(apiResponse);
        // Code 0 carries no payload; a non-zero code passes getMsg on.
        if( apiResponse.getCode() == 0 ){
            //发送成功
            ((OrderConfirmContract.View2) PhoneCreateOrderPresenter.viewForSendVerifyCodeResult(presenter)).handleSendVerifyCodeResult();
        }
        else{
            //发送失败
            ((OrderConfirmContract.View2) PhoneCreateOrderPresenter.viewForSendVerifyCodeErrorMessage(presenter)).handleSendVerifyCodeErrorMessage(apiResponse.getMsg());
        }
    }

    /**
     * Runs the base error handling first, then hands the Throwable's message to handleFail.
     * getMessage may return null, so the view must accept a null string.
     */
    @Override
    public void onError(Throwable t) {
        super.onError(t);
        ((OrderConfirmContract.View2) PhoneCreateOrderPresenter.viewForVerifyCodeError(presenter)).handleFail(t.getMessage());
    }
}
