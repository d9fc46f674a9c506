/*
 * Presenter for confirming receipt of a market order. It makes one CyneTraApi call per loadOrder
 * and registers the subscription with addDisposable.
 */
package com.dream.agriculture.buygoods.presenter;

import com.mivaro.library.base.BaseMvpPresenter;

import app.buygoods.callback.PayResultObserver;
import app.buygoods.planorder.contract.OrderReceiveContract;
import app.cynetra.api.CyneTraApi;

//支付结果P: 确认收货
public class PayResultPresenter extends BaseMvpPresenter<OrderReceiveContract.View2> implements OrderReceiveContract.Presenter {

    /**
     * Both static accessors return the same view field.
     */
    public static OrderReceiveContract.View2 viewForOrderReceive(PayResultPresenter presenter) {
        return presenter.view;
    }

    public static OrderReceiveContract.View2 viewForFailMsg(PayResultPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void loadOrder(String marketOrderNo) {
        // The buyer has picked the goods up.
        addDisposable(CyneTraApi.getInstance().receiveMarketOrder(new PayResultObserver(this, view, true), marketOrderNo));
    }
}
