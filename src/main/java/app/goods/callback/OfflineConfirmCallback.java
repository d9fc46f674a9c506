/*
 * Forwards a `PlanSubOrder` from the server to an `OrderDetailContract.View`. Code 0 hands the
 * payload to `handleOrderConfirmResult`, and any other code hands the message to `handleFail`. The
 * base subscriber, built with the given `LoadingView` and loading flag, sees the reply first.
 */
package app.goods.callback;

import com.dream.agriculture.goods.presenter.OfflineBusinessPresenter;

import app.buygoods.model.PlanSubOrder;
import app.order.mvp.OrderDetailContract;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;

public class OfflineConfirmCallback extends ApiSubscriber<ApiResponse<PlanSubOrder>> {

    public final OfflineBusinessPresenter presenter;

    public OfflineConfirmCallback(OfflineBusinessPresenter presenter, LoadingView loadingView, boolean loading) {
        super(loadingView, loading);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<PlanSubOrder> planSubOrderApiResponse) {
        super.onNext(planSubOrderApiResponse);
        // Success reaches the view through `getRequestQueue` and failure through
        // `getRequestCache`. Each result is cast to `OrderDetailContract.View`.
        if (planSubOrderApiResponse.getCode() == 0){
            ((OrderDetailContract.View) OfflineBusinessPresenter.getRequestQueue(presenter)).handleOrderConfirmResult(planSubOrderApiResponse.getData());
        }else{
            ((OrderDetailContract.View) OfflineBusinessPresenter.getRequestCache(presenter)).handleFail(planSubOrderApiResponse.getMsg());
        }
    }
}
