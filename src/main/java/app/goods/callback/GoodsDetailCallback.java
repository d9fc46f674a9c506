/*
 * Delivers a `GoodsPage` payload to a `PlaceOrderContract.View2` once the base subscriber's
 * `onNext` has run. Code 0 hands the data to `showPlaceResult`, and any other code hands the
 * message to `handleFailMsg`.
 */
package app.goods.callback;

import com.dream.agriculture.goods.presenter.GoodsPresenter;

import app.goods.model.GoodsPage;
import app.order.mvp.PlaceOrderContract;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;

public class GoodsDetailCallback extends ApiSubscriber<ApiResponse<GoodsPage>> {
    public final GoodsPresenter presenter;

    public GoodsDetailCallback(GoodsPresenter presenter, LoadingView loadingView, boolean loading) {
        super(loadingView, loading);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<GoodsPage> goodsPageApiResponse) {
        super.onNext(goodsPageApiResponse);
        // Success fetches the view with `getRequestManager` and failure with `getRequestHelper`.
        // Each result is cast to `View2`, which throws `ClassCastException` if the object is not
        // one.
        if (goodsPageApiResponse.getCode() == 0) {
            ((PlaceOrderContract.View2) GoodsPresenter.getRequestManager(presenter)).showPlaceResult(goodsPageApiResponse.getData());
        } else {
            ((PlaceOrderContract.View2) GoodsPresenter.getRequestHelper(presenter)).handleFailMsg(goodsPageApiResponse.getMsg());
        }
    }

}
