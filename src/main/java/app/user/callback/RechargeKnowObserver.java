/*
 * Loads ApplyResultItem entries for the recharge screen and hands them, or the failure message, to
 * the recharge view.
 */
package app.user.callback;

import app.user.contract.RechargeContract;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.model.ApplyResultItem;
import com.dream.agriculture.user.presenter.RechargePresenter;

import java.util.List;

public class RechargeKnowObserver extends ApiSubscriber<ApiResponse<List<ApplyResultItem>>> {
    public final RechargePresenter presenter;
    /**
     * Uses the one-argument ApiSubscriber constructor, so only the loading view is configured
     * here.
     */
    public RechargeKnowObserver(RechargePresenter presenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<List<ApplyResultItem>> apiResponse) {
        super.onNext(apiResponse);
        // Code 0 gives the list to handleRechargeKnowSuccess; any other code gives getMsg() to
        // handleRechargeKnowFailMessage.
        if(apiResponse.getCode() == 0) {
            ((RechargeContract.View) RechargePresenter.getView(presenter)).handleRechargeKnowSuccess(apiResponse.getData());
        }else{
            ((RechargeContract.View) RechargePresenter.getView(presenter)).handleRechargeKnowFailMessage(apiResponse.getMsg());
        }
    }
}
