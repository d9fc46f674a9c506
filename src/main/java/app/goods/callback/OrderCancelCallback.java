/*
 * Maps a reply without a payload onto an `OrdersContract.View`. Code 0 calls
 * `handleOrderCancelResult`, and any other code calls `handleCancelFailMsg` with the reply's
 * message.
 */
package app.goods.callback;

import com.dream.agriculture.goods.presenter.MyOrderPresenter;

import app.order.mvp.OrdersContract;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;

public class OrderCancelCallback extends ApiSubscriber<ApiResponse> {
    public final MyOrderPresenter myOrderPresenter;

    public OrderCancelCallback(MyOrderPresenter myOrderPresenter, LoadingView loadingView, boolean loading) {
        super(loadingView, loading);
        this.myOrderPresenter = myOrderPresenter;
    }

    @Override
    public void onNext(ApiResponse orderPageApiResponse) {
        super.onNext(orderPageApiResponse);
        // The view is taken from `getRequestLoader` for success and `getRequestWorker` for
        // failure. Both casts require an `OrdersContract.View` or throw `ClassCastException`.
        if (orderPageApiResponse.getCode() == 0) {
            ((OrdersContract.View) MyOrderPresenter.getRequestLoader(myOrderPresenter)).handleOrderCancelResult();
        } else {
            ((OrdersContract.View) MyOrderPresenter.getRequestWorker(myOrderPresenter)).handleCancelFailMsg(orderPageApiResponse.getMsg());
        }
    }
}
