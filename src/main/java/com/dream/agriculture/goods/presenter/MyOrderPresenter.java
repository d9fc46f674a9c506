/*
 * Drives the order screens' requests to CyneTraApi: two paged list queries, order cancel, detail
 * lookup, pick-up confirmation and order payment. Each call pairs one callback class with this
 * presenter and its view, and registers what the API returns through addDisposable. The two list
 * queries derive the callback's third argument from the page number, while the single-order
 * actions always pass true. The twelve static methods each return the presenter's view field.
 */
package com.dream.agriculture.goods.presenter;

import com.mivaro.library.base.BaseMvpPresenter;

import app.cynetra.api.CyneTraApi;
import app.goods.callback.MyOrderListCallback;
import app.goods.callback.OrderCancelCallback;
import app.goods.callback.OrderDetailCallback;
import app.goods.callback.OrderListCallback;
import app.goods.callback.OrderPayCallback;
import app.goods.callback.OrderReceiveCallback;
import app.order.mvp.OrdersContract;

//我的订单P
public class MyOrderPresenter extends BaseMvpPresenter<OrdersContract.View> implements OrdersContract.Presenter {
    @Override
    public void queryOrders(int page, int pageSize, String type, String orderIds) {
        // Only page 1 counts as fresh: page 1 gives true, while page 2 or any other value gives
        // false, and that flag is handed to OrderListCallback.
        boolean isFresh = page == 1;
        addDisposable(CyneTraApi.getInstance().getOwnOrderList(new OrderListCallback(this, view, isFresh), page, pageSize, type, orderIds));
    }

    @Override
    public void confirmOrder(String orderId) {
        // Cancels the market order through cancelMarketOrder; the result goes to
        // OrderCancelCallback.
        addDisposable(CyneTraApi.getInstance().cancelMarketOrder(new OrderCancelCallback(this, view, true), orderId));
    }

    @Override
    public void receiveOrder(String orderId) {
        // receiveOrder requests the order's detail via getMarketDetail, and OrderDetailCallback
        // handles the reply.
        addDisposable(CyneTraApi.getInstance().getMarketDetail(new OrderDetailCallback(this, view, true), orderId));
    }

    @Override
    public void refundOrder(String orderId) {
        // Confirms the pick-up through receiveMarketOrder; the result goes to OrderReceiveCallback.
        addDisposable(CyneTraApi.getInstance().receiveMarketOrder(new OrderReceiveCallback(this, view, true), orderId));
    }

    @Override
    public void queryOrderList(int page, int pageSize, String type, String orderIds) {
        boolean isFresh = page == 1;
        // Same page-1 rule as queryOrders, but the list comes from getConsumeList and goes to
        // MyOrderListCallback.
        addDisposable(CyneTraApi.getInstance().getConsumeList(new MyOrderListCallback(this, view, isFresh),
                page, pageSize, type, orderIds));
    }


    @Override
    public void queryOrderStatus(String userId, String id, String token) {
        // queryOrderStatus calls payMarketOrder with userId, id and token in that order;
        // OrderPayCallback receives the result.
        addDisposable(CyneTraApi.getInstance().payMarketOrder(new OrderPayCallback(this,view, true), userId, id, token));
    }

    /**
     * Returns presenter.view unchanged, as do the eleven accessors after it.
     */
    public static OrdersContract.View getRequestQueue(MyOrderPresenter presenter) {
        return presenter.view;
    }

    public static OrdersContract.View getRequestCache(MyOrderPresenter presenter) {
        return presenter.view;
    }

    public static OrdersContract.View getRequestPool(MyOrderPresenter presenter) {
        return presenter.view;
    }

    public static OrdersContract.View getRequestGate(MyOrderPresenter presenter) {
        return presenter.view;
    }

    public static OrdersContract.View getRequestLoader(MyOrderPresenter presenter) {
        return presenter.view;
    }

    public static OrdersContract.View getRequestWorker(MyOrderPresenter presenter) {
        return presenter.view;
    }

    public static OrdersContract.View getRequestSession(MyOrderPresenter presenter) {
        return presenter.view;
    }

    public static OrdersContract.View getRequestTask(MyOrderPresenter presenter) {
        return presenter.view;
    }

    public static OrdersContract.View getRequestManager(MyOrderPresenter presenter) {
        return presenter.view;
    }

    public static OrdersContract.View getRequestHelper(MyOrderPresenter presenter) {
        return presenter.view;
    }

    public static OrdersContract.View getRequestAgent(MyOrderPresenter presenter) {
        return presenter.view;
    }

    public static OrdersContract.View getRequestBroker(MyOrderPresenter presenter) {
        return presenter.view;
    }
}
