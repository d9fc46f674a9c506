/*
 * Each of the three contract methods sends one request to the sell-goods PlanOrderApi and passes
 * its subscription to addDisposable. The cancel and the code creation take no arguments. Only the
 * order query takes a value, the code string, and it is the only request whose subscriber is built
 * with false.
 */
package com.dream.agriculture.sellgoods.presenter;

import com.mivaro.library.base.BaseMvpPresenter;

import app.order.contract.OrderDetailContract;
import app.sellgoods.api.PlanOrderApi;
import app.sellgoods.subscriber.OrderCancelSubscriber;
import app.sellgoods.subscriber.OrderDetailSubscriber;
import app.sellgoods.subscriber.QrCodeCreateSubscriber;

/**
 * 我的售卖二维码P: creates the seller's code, polls for a buyer's order on it and cancels the
 * pending ones. The contract's method names stand for these requests.
 */
public class MySellQrCodePresenter extends BaseMvpPresenter<OrderDetailContract.OrderDetailView>
        implements OrderDetailContract.OrderDetailPresenter {

    /**
     * 批量取消待确认订单
     */
    @Override
    public void showLoading() {
        addDisposable(PlanOrderApi.getInstance().cancelOrders(new OrderCancelSubscriber(this, view, true)));
    }

    /**
     * 创建二维码
     */
    @Override
    public void hideLoading() {
        addDisposable(PlanOrderApi.getInstance().createQrcode(new QrCodeCreateSubscriber(this, view, true)));
    }

    /**
     * 按二维码查询买家订单 (no loading: it runs every 2 s)
     */
    @Override
    public void showError(String qrCode) {
        // The code string is forwarded unchanged, so an empty or outdated code is sent as it is.
        addDisposable(PlanOrderApi.getInstance().queryOrderDetailByQrCode(new OrderDetailSubscriber(this, view, false), qrCode));
    }

    /**
     * There are seven accessors, one named for each reply kind. All of them return the same view
     * field as read at call time.
     */
    public static OrderDetailContract.OrderDetailView getModelOnQrcode(MySellQrCodePresenter presenter) {
        return presenter.view;
    }

    public static OrderDetailContract.OrderDetailView getModelOnQrcodeFailure(MySellQrCodePresenter presenter) {
        return presenter.view;
    }

    public static OrderDetailContract.OrderDetailView getModel(MySellQrCodePresenter presenter) {
        return presenter.view;
    }

    public static OrderDetailContract.OrderDetailView getModelOnFailure(MySellQrCodePresenter presenter) {
        return presenter.view;
    }

    public static OrderDetailContract.OrderDetailView getModelOnError(MySellQrCodePresenter presenter) {
        return presenter.view;
    }

    public static OrderDetailContract.OrderDetailView getModelOnCancel(MySellQrCodePresenter presenter) {
        return presenter.view;
    }

    public static OrderDetailContract.OrderDetailView getModelOnCancelFailure(MySellQrCodePresenter presenter) {
        return presenter.view;
    }
}
