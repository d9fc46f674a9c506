/*
 * Loads goods data for one id and status through CyneTraApi.getGoodsList and routes the reply to
 * GoodsDetailCallback, built with this presenter and its view. Both static methods return the
 * given presenter's view field.
 */
package com.dream.agriculture.goods.presenter;

import com.mivaro.library.base.BaseMvpPresenter;

import app.cynetra.api.CyneTraApi;
import app.goods.callback.GoodsDetailCallback;
import app.order.mvp.PlaceOrderContract;

//商品P
public class GoodsPresenter extends BaseMvpPresenter<PlaceOrderContract.View2> implements PlaceOrderContract.Presenter {
    @Override
    public void updateStatus(String id, int status) {
        // updateStatus issues the getGoodsList request, passing id and status through unchanged.
        addDisposable(CyneTraApi.getInstance().getGoodsList(new GoodsDetailCallback(this, view, true), id, status));
    }

    public static PlaceOrderContract.View2 getRequestManager(GoodsPresenter presenter) {
        return presenter.view;
    }

    public static PlaceOrderContract.View2 getRequestHelper(GoodsPresenter presenter) {
        return presenter.view;
    }
}
