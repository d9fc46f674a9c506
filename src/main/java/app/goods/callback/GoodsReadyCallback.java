/*
 * Routes a reply without a payload to a `PayContract.View`. Code 0 triggers `handleReayResult`,
 * and any other code sends the reply's message to `handleFailMsg`.
 */
package app.goods.callback;

import com.dream.agriculture.goods.presenter.GoodsPayStatusPresenter;

import app.order.mvp.PayContract;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;

public class GoodsReadyCallback extends ApiSubscriber<ApiResponse> {

    public final GoodsPayStatusPresenter presenter;

    public GoodsReadyCallback(GoodsPayStatusPresenter presenter, LoadingView loadingView, boolean loading) {
        super(loadingView, loading);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse apiResponse) {
        super.onNext(apiResponse);
        // Only the code and the message are read, and the data field is ignored on both branches.
        // The view comes from `getRequestQueue` on success and `getRequestCache` on failure.
        if (apiResponse.getCode() == 0) {
            ((PayContract.View) GoodsPayStatusPresenter.getRequestQueue(presenter)).handleReayResult();
        } else {
            ((PayContract.View) GoodsPayStatusPresenter.getRequestCache(presenter)).handleFailMsg(apiResponse.getMsg());
        }
    }
}
