/*
 * Forwards a PlanSubOrder response for PhoneCreateOrderPresenter to its OrderConfirmContract.View2
 * view. PhoneOrderConfirmObserver and PhoneVerifyCodeObserver work on the same presenter and view
 * type, so one view receives the results of all three requests. This class reaches the view
 * through the AddPlanOrderSubOrder accessors.
 */
package app.buygoods.callback;

import app.buygoods.model.PlanSubOrder;
import app.buygoods.planorder.contract.OrderConfirmContract;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.base.LoadingView;
import com.dream.agriculture.buygoods.presenter.PhoneCreateOrderPresenter;

public class PhoneCreateOrderObserver extends ApiSubscriber<ApiResponse<PlanSubOrder>> {
    public final PhoneCreateOrderPresenter presenter;

    public PhoneCreateOrderObserver(PhoneCreateOrderPresenter presenter,
                                    LoadingView loadingView,
                                    boolean showLoadingView) {
        super(loadingView, showLoadingView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<PlanSubOrder> apiResponse) {
        super.onNext(apiResponse);
        // On code 0 the PlanSubOrder goes to handleAddPlanOrderSubOrder; otherwise getMsg goes to
        // handleFail.
        if( apiResponse.getCode() == 0 ){
            ((OrderConfirmContract.View2) PhoneCreateOrderPresenter.viewForAddPlanOrderSubOrder(presenter)).handleAddPlanOrderSubOrder(apiResponse.getData());
        }
        else {
            ((OrderConfirmContract.View2) PhoneCreateOrderPresenter.viewForAddPlanOrderSubOrderFail(presenter)).handleFail(apiResponse.getMsg());
        }
    }
}
