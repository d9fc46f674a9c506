package com.dream.agriculture.agent.presenter;

import com.mivaro.library.base.BaseMvpPresenter;

import agent.contract.ShopListContract;
import app.agent.market.api.MarketApi;
import app.agent.subscriber.AgentShopListSubscriber;

public class AgentShopListPresenter extends BaseMvpPresenter<ShopListContract.ShopListViewCallback> implements ShopListContract.ShopListPresenterCallback {
    @Override
    public void loadShopList(String latitude, double lon, double lat, String distance) {
        // lon and lat are both doubles, so swapping them would still compile. Keep the argument
        // order that listStores declares.
        addDisposable(MarketApi.getInstance().listStores(new AgentShopListSubscriber(this, view, true), latitude, lon, lat, distance));
    }
}
