/*
 * On code 0, calls `handleOrderReceive` on the `OrdersContract.View`. On any other code it calls
 * `handleCancelFailMsg` with the message, the same failure method `OrderCancelCallback` uses.
 */
package app.goods.callback;

import com.dream.agriculture.goods.presenter.MyOrderPresenter;

import app.order.mvp.OrdersContract;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;

public class OrderReceiveCallback extends ApiSubscriber<ApiResponse> {
    public final MyOrderPresenter myOrderPresenter;

    public OrderReceiveCallback(MyOrderPresenter myOrderPresenter, LoadingView loadingView, boolean loading) {
        super(loadingView, loading);
        this.myOrderPresenter = myOrderPresenter;
    }

    @Override
    public void onNext(ApiResponse orderPageApiResponse) {
        super.onNext(orderPageApiResponse);
        // Success and failure reach the view through `getRequestSession` and `getRequestTask`
        // respectively, each time after the base subscriber's `onNext`.
        if (orderPageApiResponse.getCode() == 0) {
            ((OrdersContract.View) MyOrderPresenter.getRequestSession(myOrderPresenter)).handleOrderReceive();
        } else {
            ((OrdersContract.View) MyOrderPresenter.getRequestTask(myOrderPresenter)).handleCancelFailMsg(orderPageApiResponse.getMsg());
        }
    }
}
