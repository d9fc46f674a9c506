/*
 * Sends order-payment actions to MarketApi: marking an order ready, cancelling it, paying for
 * goods and adding a market order record. Each public instance method builds one callback bound to
 * this presenter and its view. It passes that callback with the caller's arguments to a MarketApi
 * singleton call and registers the returned value with addDisposable. Results reach the view only
 * through those callbacks, since none of these methods returns anything. The eight static methods
 * each hand back the view field of the given presenter.
 */
package com.dream.agriculture.goods.presenter;

import com.mivaro.library.base.BaseMvpPresenter;

import app.agent.market.api.MarketApi;
import app.goods.callback.GoodsCancelCallback;
import app.goods.callback.GoodsPayCallback;
import app.goods.callback.GoodsReadyCallback;
import app.goods.callback.PlaceOrderCallback;
import app.order.mvp.PayContract;

//支付状态P
public class GoodsPayStatusPresenter extends BaseMvpPresenter<PayContract.View> implements PayContract.Presenter {
    @Override
    public void payOrder(String id, int orderStatus, String userId, int type) {
        // payOrder goes to markReady, not to a payment call; id, orderStatus, userId and type are
        // forwarded unchanged, and GoodsReadyCallback receives the outcome.
        addDisposable(MarketApi.getInstance().markReady(new GoodsReadyCallback(this, view, true), id, orderStatus, userId, type));
    }

    @Override
    public void cancelOrder(String id, int orderStatus, String userId, int type) {
        addDisposable(MarketApi.getInstance().cancelMarket(new GoodsCancelCallback(this, view, true), id, orderStatus, userId, type));
    }

    @Override
    public void placeOrder(String goodsId, String number, int address, String phone, String userName) {
        // placeOrder is served by payMarket, with GoodsPayCallback handling the reply; address
        // travels as an int, not a string.
        addDisposable(MarketApi.getInstance().payMarket(new GoodsPayCallback(this, view, true), goodsId, number, address, phone, userName));
    }

    @Override
    public void createPayment(String type, String farmerId, String farmerName, int goodsPrice, String buyRemark, String buyNo, String appId, long orderTime) {
        // createPayment is served by addMarket and answered through PlaceOrderCallback; goodsPrice
        // (an int) and orderTime (a long) are passed as given, with no conversion here.
        addDisposable(MarketApi.getInstance().addMarket(new PlaceOrderCallback(this, view, true),type,farmerId,farmerName,goodsPrice,buyRemark,buyNo,appId,orderTime));
    }

    /**
     * Returns presenter.view as is; a null presenter makes this throw NullPointerException.
     */
    public static PayContract.View getRequestManager(GoodsPayStatusPresenter presenter) {
        return presenter.view;
    }

    public static PayContract.View getRequestHelper(GoodsPayStatusPresenter presenter) {
        return presenter.view;
    }

    public static PayContract.View getRequestPool(GoodsPayStatusPresenter presenter) {
        return presenter.view;
    }

    public static PayContract.View getRequestGate(GoodsPayStatusPresenter presenter) {
        return presenter.view;
    }

    public static PayContract.View getRequestQueue(GoodsPayStatusPresenter presenter) {
        return presenter.view;
    }

    public static PayContract.View getRequestCache(GoodsPayStatusPresenter presenter) {
        return presenter.view;
    }

    public static PayContract.View getRequestSession(GoodsPayStatusPresenter presenter) {
        return presenter.view;
    }

    public static PayContract.View getRequestTask(GoodsPayStatusPresenter presenter) {
        return presenter.view;
    }
}
