/*
 * Turns a reply without a payload into a `PayContract.View` call. Code 0 calls `handlePayResult`
 * with no arguments, and any other code calls `handlePayResultFailMsg` with the reply's message.
 */
package app.goods.callback;

import com.dream.agriculture.goods.presenter.GoodsPayStatusPresenter;

import app.order.mvp.PayContract;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;

public class GoodsPayCallback  extends ApiSubscriber<ApiResponse> {

    public final GoodsPayStatusPresenter presenter;

    public GoodsPayCallback(GoodsPayStatusPresenter presenter, LoadingView loadingView, boolean loading) {
        super(loadingView, loading);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse apiResponse) {
        // Runs before branching, so the base subscriber sees the reply before the view does. The
        // view then comes from `getRequestPool` or `getRequestGate`.
        super.onNext(apiResponse);
        if (apiResponse.getCode() == 0) {
            ((PayContract.View) GoodsPayStatusPresenter.getRequestPool(presenter)).handlePayResult();
        } else {
            ((PayContract.View) GoodsPayStatusPresenter.getRequestGate(presenter)).handlePayResultFailMsg(apiResponse.getMsg());
        }
    }
}
