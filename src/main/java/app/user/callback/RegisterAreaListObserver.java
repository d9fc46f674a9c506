/*
 * Supplies the area list for registration. Code 0 hands the AreaInfo list to handleGetAreaList on
 * the register view, and any other code hands the message to handleGetAreaListMessage.
 */
package app.user.callback;

import app.user.contract.RegisterContract;
import app.model.AreaInfo;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import com.dream.agriculture.user.presenter.RegisterPresenter;

import java.util.List;

public class RegisterAreaListObserver extends ApiSubscriber<ApiResponse<List<AreaInfo>>> {
    public final RegisterPresenter presenter;

    /**
     * This observer and the register, verify-code and user-info observers all reach the same view
     * through RegisterPresenter.getView.
     */
    public RegisterAreaListObserver(RegisterPresenter presenter, LoadingView loadingView, boolean showError) {
        super(loadingView, showError);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<List<AreaInfo>> apiResponse) {
        super.onNext(apiResponse);
        if(apiResponse.getCode() == 0) {
            ((RegisterContract.View) RegisterPresenter.getView(presenter)).handleGetAreaList(apiResponse.getData());
        }else{
            ((RegisterContract.View) RegisterPresenter.getView(presenter)).handleGetAreaListMessage(apiResponse.getMsg());
        }
    }
}
