/*
 * Handles the server reply to a sub-order confirm request, which carries a PlanSubOrder, and
 * passes it to a view obtained from the presenter and cast to OrderCancelContract.View2.
 */
package app.buygoods.callback;

import app.buygoods.model.PlanSubOrder;
import app.buygoods.planorder.contract.OrderCancelContract;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;

import com.dream.agriculture.buygoods.presenter.PlanOrderSubOrderPresenter;

public class SubOrderConfirmObserver extends ApiSubscriber<ApiResponse<PlanSubOrder>> {
    public final PlanOrderSubOrderPresenter presenter;

    public SubOrderConfirmObserver(PlanOrderSubOrderPresenter presenter, LoadingView view, boolean showLoading) {
        super(view, showLoading);

        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<PlanSubOrder> apiResponse) {
        super.onNext(apiResponse);
        // On code 0 the returned PlanSubOrder goes to handleOrderConfirmResult; on any other code
        // only the message reaches handleFail, and the data is ignored.
        if (apiResponse.getCode() == 0) {
            ((OrderCancelContract.View2) PlanOrderSubOrderPresenter.getConfirmView(presenter)).handleOrderConfirmResult(apiResponse.getData());
        } else {
            ((OrderCancelContract.View2) PlanOrderSubOrderPresenter.getConfirmFailView(presenter)).handleFail(apiResponse.getMsg());
        }
    }
}
