package app.user.callback;

import app.user.contract.RechargeProgressContract;
import app.model.request.RechargeRecord;
import app.lib.resources.base.LoadingView;
import app.lib.resources.base.api.ApiResponse;
import app.lib.resources.base.api.ApiSubscriber;
import com.dream.agriculture.user.presenter.RechargeProgressPresenter;

import java.util.List;

/**
 * Fetches the recharge progress records for the progress screen. The view gets the typed record
 * list on success and the server message on failure.
 */
public class RechargeProgressObserver extends ApiSubscriber<ApiResponse<List<RechargeRecord>>> {
    public final RechargeProgressPresenter presenter;
    public RechargeProgressObserver(RechargeProgressPresenter presenter, LoadingView loadingView, boolean showError) {
        super(loadingView, showError);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<List<RechargeRecord>> apiResponse) {
        super.onNext(apiResponse);
        // Code 0 is success. The list is not checked for null or empty here, so the view has to
        // handle both.
        if(apiResponse.getCode() == 0) {
            ((RechargeProgressContract) RechargeProgressPresenter.viewForRechargeProgressSuccess(presenter)).handleRechargeProgress(apiResponse.getData());
        }else{
            ((RechargeProgressContract) RechargeProgressPresenter.viewForRechargeProgressFail(presenter)).handleRechargeProgressFailMessage(apiResponse.getMsg());
        }
    }
}
