package com.dream.agriculture.buygoods.presenter;

import com.mivaro.library.base.BaseMvpPresenter;

import app.buygoods.callback.PayResultObserver;
import app.buygoods.planorder.contract.OrderReceiveContract;
import app.cynetra.api.CyneTraApi;

//支付结果P: 确认收货
public class PayResultPresenter extends BaseMvpPresenter<OrderReceiveContract.View2> implements OrderReceiveContract.Presenter {

    public static OrderReceiveContract.View2 viewForOrderReceive(PayResultPresenter presenter) {
        return presenter.view;
    }

    public static OrderReceiveContract.View2 viewForFailMsg(PayResultPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void loadOrder(String marketOrderNo) {
        // cancelMarketOrder posts /app/market/receive: the buyer has the goods.
        addDisposable(CyneTraApi.getInstance().cancelMarketOrder(new PayResultObserver(this, view, true), marketOrderNo));
    }
}
