/*
 * Delivers a `String` payload to `PayContract.View.handlePlaceResult` when the code is 0, and the
 * reply's message to `handleFailMsg` otherwise. The base subscriber's `onNext` runs before either
 * call.
 */
package app.goods.callback;

import com.dream.agriculture.goods.presenter.GoodsPayStatusPresenter;

import app.order.mvp.PayContract;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;

public class PlaceOrderCallback extends ApiSubscriber<ApiResponse<String>> {

    public final GoodsPayStatusPresenter presenter;

    public PlaceOrderCallback(GoodsPayStatusPresenter presenter, LoadingView loadingView, boolean loading) {
        super(loadingView, loading);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<String> stringApiResponse) {
        super.onNext(stringApiResponse);
        // The string is passed through untouched, so null or empty data on a code-0 reply reaches
        // `handlePlaceResult` as it is. The view comes from `getRequestManager` or
        // `getRequestHelper`.
        if (stringApiResponse.getCode() == 0) {
            ((PayContract.View) GoodsPayStatusPresenter.getRequestManager(presenter)).handlePlaceResult(stringApiResponse.getData());
        } else {
            ((PayContract.View) GoodsPayStatusPresenter.getRequestHelper(presenter)).handleFailMsg(stringApiResponse.getMsg());
        }
    }
}
