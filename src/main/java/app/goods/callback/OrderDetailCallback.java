/*
 * Passes an `OrderDetailBean` to `OrdersContract.View.handleOrderDetail` when the code is 0, and
 * the reply's message to `handleFailMsg` otherwise. Both calls come after the base subscriber's
 * `onNext`.
 */
package app.goods.callback;

import com.dream.agriculture.goods.presenter.MyOrderPresenter;

import app.goods.model.OrderDetailBean;
import app.order.mvp.OrdersContract;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;

public class OrderDetailCallback extends ApiSubscriber<ApiResponse<OrderDetailBean>> {
    public final MyOrderPresenter myOrderPresenter;

    public OrderDetailCallback(MyOrderPresenter myOrderPresenter, LoadingView loadingView, boolean loading) {
        super(loadingView, loading);
        this.myOrderPresenter = myOrderPresenter;
    }

    @Override
    public void onNext(ApiResponse<OrderDetailBean> orderPageApiResponse) {
        super.onNext(orderPageApiResponse);
        // Only exactly 0 counts as success. The payload is forwarded without a null check, so a
        // code-0 reply with no data reaches `handleOrderDetail` as null.
        if (orderPageApiResponse.getCode() == 0) {
            ((OrdersContract.View) MyOrderPresenter.getRequestManager(myOrderPresenter)).handleOrderDetail(orderPageApiResponse.getData());
        } else {
            ((OrdersContract.View) MyOrderPresenter.getRequestHelper(myOrderPresenter)).handleFailMsg(orderPageApiResponse.getMsg());
        }
    }
}
