/*
 * Requests the stores for one goods detail near a latitude and longitude for a user, and passes
 * the reply to an AgentShopListSubscriber that holds this presenter and its view. The returned
 * disposable is handed to addDisposable.
 */
package com.dream.agriculture.agent.presenter;

import com.mivaro.library.base.BaseMvpPresenter;

import agent.contract.ShopListContract;
import app.agent.market.api.MarketApi;
import app.agent.subscriber.AgentShopListSubscriber;

public class AgentShopListPresenter extends BaseMvpPresenter<ShopListContract.ShopListViewCallback> implements ShopListContract.ShopListPresenterCallback {

    /**
     * The attached view, for the subscriber's result and failure callbacks.
     */
    public static ShopListContract.ShopListViewCallback getModel(AgentShopListPresenter p) {
        return p.view;
    }

    public static ShopListContract.ShopListViewCallback getSharedModel(AgentShopListPresenter p) {
        return p.view;
    }
    @Override
    public void requestShopList(String goodsDetailId, double lat, double lon, String userId) {
        // Passes true as the subscriber's third argument, where the list and plan order presenters
        // pass false.
        addDisposable(MarketApi.getInstance().listStores(new AgentShopListSubscriber(this, view, true), goodsDetailId, lat, lon, userId));
    }
}
