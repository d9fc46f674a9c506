/*
 * Reports the outcome of a request that returns a PlanSubOrder to
 * CreatePlanOrderSubOrderPresenter's AddSubOrderContract.View2 view. The constructor stores the
 * presenter and passes the loading view and flag to ApiSubscriber. onNext runs the base handling,
 * then looks up the view through the presenter's static accessors.
 */
package app.buygoods.callback;

import app.buygoods.model.PlanSubOrder;
import app.buygoods.planorder.contract.AddSubOrderContract;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.base.LoadingView;
import com.dream.agriculture.buygoods.presenter.CreatePlanOrderSubOrderPresenter;

public class CreatePlanOrderSubOrderObserver extends ApiSubscriber<ApiResponse<PlanSubOrder>> {
    public final CreatePlanOrderSubOrderPresenter presenter;

    public CreatePlanOrderSubOrderObserver(CreatePlanOrderSubOrderPresenter presenter,
                                           LoadingView loadingView,
                                           boolean showLoadingView) {
        super(loadingView, showLoadingView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<PlanSubOrder> apiResponse) {
        super.onNext(apiResponse);
        // Code 0 forwards the PlanSubOrder to handleAddPlanOrderSubOrder; other codes forward
        // getMsg to handleFail.
        if( apiResponse.getCode() == 0 ){
            ((AddSubOrderContract.View2) CreatePlanOrderSubOrderPresenter.viewForAddPlanOrderSubOrder(presenter)).handleAddPlanOrderSubOrder(apiResponse.getData());
        }
        else{
            ((AddSubOrderContract.View2) CreatePlanOrderSubOrderPresenter.viewForFail(presenter)).handleFail(apiResponse.getMsg());
        }
    }
}
