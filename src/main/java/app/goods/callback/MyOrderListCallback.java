/*
 * Delivers a page of orders to an `OrdersContract.View` after the base subscriber's `onNext`. Code
 * 0 passes the `OrderPage` payload to `handleOrdersResult`, and other codes pass the message to
 * `handleFailMsg`.
 */
package app.goods.callback;

import com.dream.agriculture.goods.presenter.MyOrderPresenter;

import app.goods.model.OrderPage;
import app.order.mvp.OrdersContract;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;

public class MyOrderListCallback extends ApiSubscriber<ApiResponse<OrderPage>> {
    /**
     * Used by `onNext` to fetch the view through `MyOrderPresenter.getRequestPool` on success and
     * `getRequestGate` on failure.
     */
    public final MyOrderPresenter myOrderPresenter;

    public MyOrderListCallback(MyOrderPresenter myOrderPresenter, LoadingView loadingView, boolean loading) {
        super(loadingView, loading);
        this.myOrderPresenter = myOrderPresenter;
    }


    @Override
    public void onNext(ApiResponse<OrderPage> orderPageApiResponse) {
        super.onNext(orderPageApiResponse);
        // The same two view methods are called by `OrderListCallback`, which reaches the view
        // through different accessors.
        if (orderPageApiResponse.getCode() == 0) {
            ((OrdersContract.View) MyOrderPresenter.getRequestPool(myOrderPresenter)).handleOrdersResult(orderPageApiResponse.getData());
        } else {
            ((OrdersContract.View) MyOrderPresenter.getRequestGate(myOrderPresenter)).handleFailMsg(orderPageApiResponse.getMsg());
        }
    }
}
