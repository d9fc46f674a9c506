/*
 * Reports whether the shop application was accepted, calling handleApplyShop on code 0 and
 * handleApplyShopMessage with the server text otherwise.
 */
package app.user.callback;

import app.user.contract.ApplyShopContract;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import com.dream.agriculture.user.presenter.ApplyShopPresenter;

public class ApplyShopObserver extends ApiSubscriber<ApiResponse> {
    public final ApplyShopPresenter presenter;
    /**
     * Shares ApplyShopPresenter with the area and upload observers, so all three results land on
     * the same ApplyShopContract view.
     */
    public ApplyShopObserver(ApplyShopPresenter presenter, LoadingView loadingView, boolean showError) {
        super(loadingView, showError);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse apiResponse) {
        super.onNext(apiResponse);
        if(apiResponse.getCode() == 0) {
            ((ApplyShopContract.View) ApplyShopPresenter.getView(presenter)).handleApplyShop();
        }else{
            ((ApplyShopContract.View) ApplyShopPresenter.getView(presenter)).handleApplyShopMessage(apiResponse.getMsg());
        }
    }

}
