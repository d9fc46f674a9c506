/*
 * Handles the image upload on the recharge screen, giving the returned string list to
 * handleUploadSuccess or the message to handleUploadFailMessage.
 */
package app.user.callback;

import app.user.contract.RechargeContract;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import com.dream.agriculture.user.presenter.RechargePresenter;

import java.util.List;

public class RechargeUploadObserver extends ApiSubscriber<ApiResponse<List<String>>> {
    public final RechargePresenter presenter;
    /**
     * Shares RechargePresenter with the recharge and know observers, so upload, recharge and item
     * results all reach the same RechargeContract view.
     */
    public RechargeUploadObserver(RechargePresenter presenter, LoadingView loadingView, boolean showError) {
        super(loadingView, showError);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<List<String>> apiResponse) {
        super.onNext(apiResponse);
        if(apiResponse.getCode() == 0) {
            ((RechargeContract.View) RechargePresenter.getView(presenter)).handleUploadSuccess(apiResponse.getData());
        }else{
            ((RechargeContract.View) RechargePresenter.getView(presenter)).handleUploadFailMessage(apiResponse.getMsg());
        }
    }
}
