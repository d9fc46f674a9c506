/*
 * Follows the same flow as `MyOrderListCallback`: an `OrderPage` goes to `handleOrdersResult` on
 * code 0 and the message to `handleFailMsg` otherwise. Here the view is fetched with
 * `getRequestQueue` and `getRequestCache`.
 */
package app.goods.callback;

import com.dream.agriculture.goods.presenter.MyOrderPresenter;

import app.goods.model.OrderPage;
import app.order.mvp.OrdersContract;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;

public class OrderListCallback extends ApiSubscriber<ApiResponse<OrderPage>> {
    /**
     * Holds the presenter whose static accessors supply the view in `onNext`. It is final and set
     * once in the constructor.
     */
    public final MyOrderPresenter myOrderPresenter;

    public OrderListCallback(MyOrderPresenter myOrderPresenter, LoadingView loadingView, boolean loading) {
        super(loadingView, loading);
        this.myOrderPresenter = myOrderPresenter;
    }

    @Override
    public void onNext(ApiResponse<OrderPage> orderPageApiResponse) {
        super.onNext(orderPageApiResponse);
        if (orderPageApiResponse.getCode() == 0) {
            ((OrdersContract.View) MyOrderPresenter.getRequestQueue(myOrderPresenter)).handleOrdersResult(orderPageApiResponse.getData());
        } else {
            ((OrdersContract.View) MyOrderPresenter.getRequestCache(myOrderPresenter)).handleFailMsg(orderPageApiResponse.getMsg());
        }
    }
}
