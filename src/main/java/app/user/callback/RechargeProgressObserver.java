/*
 * Fetches recharge records for the progress screen. On code 0 it passes the RechargeRecord list to
 * the view; otherwise it passes the server message to handleRechargeProgressFailMessage.
 */
package app.user.callback;

import app.user.contract.RechargeProgressContract;
import app.model.request.RechargeRecord;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import com.dream.agriculture.user.presenter.RechargeProgressPresenter;

import java.util.List;

public class RechargeProgressObserver extends ApiSubscriber<ApiResponse<List<RechargeRecord>>> {
    public final RechargeProgressPresenter presenter;
    public RechargeProgressObserver(RechargeProgressPresenter presenter, LoadingView loadingView, boolean showError) {
        super(loadingView, showError);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<List<RechargeRecord>> apiResponse) {
        super.onNext(apiResponse);
        // Only the response code decides the branch. A code 0 response with an empty list still
        // goes to handleRechargeProgress, so handling an empty or null list falls to the view.
        if(apiResponse.getCode() == 0) {
            ((RechargeProgressContract.View) RechargeProgressPresenter.getView(presenter)).handleRechargeProgress(apiResponse.getData());
        }else{
            ((RechargeProgressContract.View) RechargeProgressPresenter.getView(presenter)).handleRechargeProgressFailMessage(apiResponse.getMsg());
        }
    }
}
