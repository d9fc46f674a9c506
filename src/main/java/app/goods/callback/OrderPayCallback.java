/*
 * Turns a reply without a payload into `OrdersContract.View` calls: `handleOrderPayResult` with no
 * arguments when the code is 0, and `handleOrderPayFail` with the reply's message otherwise.
 */
package app.goods.callback;

import com.dream.agriculture.goods.presenter.MyOrderPresenter;

import app.order.mvp.OrdersContract;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;

public class OrderPayCallback extends ApiSubscriber<ApiResponse> {
    public final MyOrderPresenter myOrderPresenter;

    public OrderPayCallback(MyOrderPresenter myOrderPresenter, LoadingView loadingView, boolean loading) {
        super(loadingView, loading);
        this.myOrderPresenter = myOrderPresenter;
    }

    @Override
    public void onNext(ApiResponse orderPageApiResponse) {
        super.onNext(orderPageApiResponse);
        // The view comes from `getRequestAgent` on success and `getRequestBroker` on failure. If
        // either returns an object that is not an `OrdersContract.View`, the cast throws
        // `ClassCastException`.
        if (orderPageApiResponse.getCode() == 0) {
            ((OrdersContract.View) MyOrderPresenter.getRequestAgent(myOrderPresenter)).handleOrderPayResult();
        } else {
            ((OrdersContract.View) MyOrderPresenter.getRequestBroker(myOrderPresenter)).handleOrderPayFail(orderPageApiResponse.getMsg());
        }
    }
}
