/*
 * Feeds the area list for the shop application screen. A code 0 response hands its AreaInfo list
 * to handleGetAreaList, and any other code hands getMsg() to handleGetAreaListMessage.
 */
package app.user.callback;

import app.user.contract.ApplyShopContract;
import app.model.AreaInfo;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import com.dream.agriculture.user.presenter.ApplyShopPresenter;

import java.util.List;

public class ApplyShopAreaObserver extends ApiSubscriber<ApiResponse<List<AreaInfo>>> {
    public final ApplyShopPresenter presenter;

    public ApplyShopAreaObserver(ApplyShopPresenter presenter, LoadingView loadingView, boolean showError) {
        super(loadingView, showError);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<List<AreaInfo>> apiResponse) {
        super.onNext(apiResponse);
        // The list is passed on without filtering, so its order and contents are exactly what the
        // response holds.
        if(apiResponse.getCode() == 0) {
            ((ApplyShopContract.View) ApplyShopPresenter.getView(presenter)).handleGetAreaList(apiResponse.getData());
        }else{
            ((ApplyShopContract.View) ApplyShopPresenter.getView(presenter)).handleGetAreaListMessage(apiResponse.getMsg());
        }
    }


}
