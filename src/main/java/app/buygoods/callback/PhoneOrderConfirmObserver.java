/*
 * Delivers a PlanSubOrder response for PhoneCreateOrderPresenter to its OrderConfirmContract.View2
 * view, using the presenter's OrderConfirm accessors. Its failure branch calls the same handleFail
 * method as PhoneCreateOrderObserver, so from that call alone the view cannot tell which request
 * failed.
 */
package app.buygoods.callback;

import app.buygoods.model.PlanSubOrder;
import app.buygoods.planorder.contract.OrderConfirmContract;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.base.LoadingView;
import com.dream.agriculture.buygoods.presenter.PhoneCreateOrderPresenter;

public class PhoneOrderConfirmObserver extends ApiSubscriber<ApiResponse<PlanSubOrder>> {
    public final PhoneCreateOrderPresenter presenter;

    public PhoneOrderConfirmObserver(PhoneCreateOrderPresenter presenter,
                                    LoadingView loadingView,
                                    boolean showLoadingView) {
        super(loadingView, showLoadingView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<PlanSubOrder> apiResponse) {
        super.onNext(apiResponse);
        // Code 0 sends the data to handleOrderConfirmResult; every other code sends getMsg to
        // handleFail.
        if( apiResponse.getCode() == 0 ){
            ((OrderConfirmContract.View2) PhoneCreateOrderPresenter.viewForOrderConfirmResult(presenter)).handleOrderConfirmResult(apiResponse.getData());
        }
        else{
            ((OrderConfirmContract.View2) PhoneCreateOrderPresenter.viewForOrderConfirmFail(presenter)).handleFail(apiResponse.getMsg());
        }
    }
}
