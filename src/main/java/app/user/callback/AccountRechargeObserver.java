/*
 * Turns the account recharge response into one of two view callbacks on the recharge screen; the
 * raw ApiResponse carries no payload that is read here.
 */
package app.user.callback;

import app.user.contract.RechargeContract;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import com.dream.agriculture.user.presenter.RechargePresenter;

public class AccountRechargeObserver extends ApiSubscriber<ApiResponse> {
    public final RechargePresenter presenter;
    public AccountRechargeObserver(RechargePresenter presenter, LoadingView loadingView, boolean showError) {
        super(loadingView, showError);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse apiResponse) {
        // super.onNext runs before the dispatch, so the base handler's work comes first. Code 0
        // then calls the success handler, and anything else passes getMsg().
        super.onNext(apiResponse);
        if(apiResponse.getCode() == 0) {
            ((RechargeContract.View) RechargePresenter.getView(presenter)).handleAccountRechargeSuccess();
        }else{
            ((RechargeContract.View) RechargePresenter.getView(presenter)).handleAccountRechargeFailMessage(apiResponse.getMsg());
        }
    }

}
