/*
 * Handles replies carrying a PlanSubOrder and routes them to a presenter view cast to
 * OrderCancelContract.View2. It also overrides onError, so thrown errors reach the same failure
 * handler as error codes.
 */
package app.buygoods.callback;

import app.buygoods.model.PlanSubOrder;
import app.buygoods.planorder.contract.OrderCancelContract;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;

import com.dream.agriculture.buygoods.presenter.PlanOrderSubOrderPresenter;

public class SubOrderPayLoopObserver extends ApiSubscriber<ApiResponse<PlanSubOrder>> {
    public final PlanOrderSubOrderPresenter presenter;

    public SubOrderPayLoopObserver(PlanOrderSubOrderPresenter presenter, LoadingView view, boolean showLoading) {
        super(view, showLoading);

        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<PlanSubOrder> apiResponse) {
        super.onNext(apiResponse);
        // Code 0 passes the PlanSubOrder to handleOrderDetailLoopToBePay; any other code passes
        // the server message to handleToBePayFail.
        if (apiResponse.getCode() == 0) {
            ((OrderCancelContract.View2) PlanOrderSubOrderPresenter.getPayLoopView(presenter)).handleOrderDetailLoopToBePay(apiResponse.getData());
        } else {
            ((OrderCancelContract.View2) PlanOrderSubOrderPresenter.getPayLoopFailView(presenter)).handleToBePayFail(apiResponse.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // After the base error handling, the throwable's message goes to handleToBePayFail, so the
        // view sees coded and thrown failures through one method. Throwable.getMessage may return
        // null.
        super.onError(e);
        ((OrderCancelContract.View2) PlanOrderSubOrderPresenter.getPayLoopErrorView(presenter)).handleToBePayFail(e.getMessage());
    }
}
