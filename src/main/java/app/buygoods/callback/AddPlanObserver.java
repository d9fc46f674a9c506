/*
 * Receives the result of a request for AddPlanPresenter and turns it into a call on that
 * presenter's PlanOrderListContract.View2 view. The constructor hands the loading view and its
 * flag to ApiSubscriber, and onNext runs the base handling before it chooses a branch.
 */
package app.buygoods.callback;

import app.buygoods.planorder.contract.PlanOrderListContract;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.base.LoadingView;
import com.dream.agriculture.buygoods.presenter.AddPlanPresenter;

public class AddPlanObserver extends ApiSubscriber<ApiResponse> {
    public final AddPlanPresenter presenter;

    public AddPlanObserver(AddPlanPresenter presenter,
                           LoadingView loadingView,
                           boolean showLoadingView) {
        super(loadingView, showLoadingView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse apiResponse) {
        super.onNext(apiResponse);
        // Code 0 is the only success value; every other code sends getMsg to the view.
        if( apiResponse.getCode() == 0 ){
            ((PlanOrderListContract.View2) AddPlanPresenter.viewForAddPlanOrder(presenter)).handleAddPlanOrder();
        }
        else{
            ((PlanOrderListContract.View2) AddPlanPresenter.viewForAddPlanOrderMessage(presenter)).handleAddPlanOrderMessage(apiResponse.getMsg());
        }
    }
}
