/*
 * Two contract methods each send one PlanOrderApi request with the constant 2 and no paging,
 * handing the subscription to addDisposable. Both subscribers are built with false. The four
 * static accessors all return the current view field.
 */
package com.dream.agriculture.sellgoods.presenter;

import com.mivaro.library.base.BaseMvpPresenter;

import app.order.contract.OrderListContract;
import app.planorder.api.PlanOrderApi;
import app.sellgoods.subscriber.SellGoodsInfoSubscriber;
import app.sellgoods.subscriber.SellGoodsListSubscriber;

/**
 * 卖货P: the seller's (type 2) seven-day orders and today's totals.
 */
public class SellGoodsPresenter extends BaseMvpPresenter<OrderListContract.OrderListView>
        implements OrderListContract.OrderListPresenter {

    /**
     * 近七天卖货订单
     */
    @Override
    public void loadOrders() {
        // Neither request waits for the other, so the caller decides when each one runs.
        addDisposable(PlanOrderApi.getInstance().loadSevenDayPlanOrders(new SellGoodsListSubscriber(this, view, false), 2));
    }

    /**
     * 今日卖货统计
     */
    @Override
    public void refreshOrders() {
        addDisposable(PlanOrderApi.getInstance().countTodayPlans(new SellGoodsInfoSubscriber(this, view, false), 2));
    }

    public static OrderListContract.OrderListView getModelOnList(SellGoodsPresenter presenter) {
        return presenter.view;
    }

    public static OrderListContract.OrderListView getModelOnListFailure(SellGoodsPresenter presenter) {
        return presenter.view;
    }

    public static OrderListContract.OrderListView getModel(SellGoodsPresenter presenter) {
        return presenter.view;
    }

    public static OrderListContract.OrderListView getModelOnFailure(SellGoodsPresenter presenter) {
        return presenter.view;
    }
}
