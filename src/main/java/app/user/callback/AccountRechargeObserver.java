package app.user.callback;

import app.user.contract.RechargeContract;
import app.lib.resources.base.LoadingView;
import app.lib.resources.base.api.ApiResponse;
import app.lib.resources.base.api.ApiSubscriber;
import com.dream.agriculture.user.presenter.RechargePresenter;

/**
 * Result of an account recharge request. The response has no typed payload, so success only
 * notifies the view.
 */
public class AccountRechargeObserver extends ApiSubscriber<ApiResponse> {
    public final RechargePresenter presenter;
    public AccountRechargeObserver(RechargePresenter presenter, LoadingView loadingView, boolean showError) {
        super(loadingView, showError);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse apiResponse) {
        super.onNext(apiResponse);
        // Code 0 is the only success value; the failure handler receives the server message as it
        // is.
        if(apiResponse.getCode() == 0) {
            ((RechargeContract) RechargePresenter.viewForAccountRechargeSuccess(presenter)).handleAccountRechargeSuccess();
        }else{
            ((RechargeContract) RechargePresenter.viewForAccountRechargeFail(presenter)).handleAccountRechargeFailMessage(apiResponse.getMsg());
        }
    }

}
