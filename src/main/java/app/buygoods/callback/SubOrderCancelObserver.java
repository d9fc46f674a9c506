/*
 * Handles the server reply to a sub-order cancel request and hands the outcome to a view fetched
 * from the presenter, cast to OrderCancelContract.View2.
 */
package app.buygoods.callback;

import app.buygoods.planorder.contract.OrderCancelContract;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;

import com.dream.agriculture.buygoods.presenter.PlanOrderSubOrderPresenter;

public class SubOrderCancelObserver extends ApiSubscriber<ApiResponse> {
    public final PlanOrderSubOrderPresenter presenter;

    public SubOrderCancelObserver(PlanOrderSubOrderPresenter presenter, LoadingView view, boolean showLoading) {
        super(view, showLoading);

        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse apiResponse) {
        super.onNext(apiResponse);
        // Code 0 counts as success and calls handleOrderCancel; any other code forwards the server
        // message to handleCancelFail. The base onNext runs first in both cases.
        if (apiResponse.getCode() == 0) {
            ((OrderCancelContract.View2) PlanOrderSubOrderPresenter.getCancelView(presenter)).handleOrderCancel();
        } else {
            ((OrderCancelContract.View2) PlanOrderSubOrderPresenter.getCancelFailView(presenter)).handleCancelFail(apiResponse.getMsg());
        }
    }
}
