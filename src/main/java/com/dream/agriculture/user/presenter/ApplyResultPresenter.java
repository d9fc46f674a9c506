/*
 * Loads three pieces of data for the merchant application result screen: the apply detail, the
 * store service items and the store detail. Each has its own repository call and observer. The
 * calls share no state here, so they can be made in any order.
 */
package com.dream.agriculture.user.presenter;

import com.mivaro.library.base.BaseMvpPresenter;

import app.api.ImageRepository;
import app.user.callback.AgentDetailObserver;
import app.user.callback.ContentUnitObserver;
import app.user.callback.StoreDetailObserver;
import app.user.contract.ContentUnitContract;

/**
 * 申请商家结果
 */
public class ApplyResultPresenter extends BaseMvpPresenter<ContentUnitContract.View> implements ContentUnitContract.Presenter {
    @Override
    public void loadAgentDetail() {
        addDisposable(ImageRepository.getInstance().loadApplyDetail(new AgentDetailObserver(this, view, true)));
    }

    @Override
    public void loadContents() {
        // ContentUnitObserver is the only one of the three built without the boolean third
        // argument.
        addDisposable(ImageRepository.getInstance().loadStoreServiceItems(new ContentUnitObserver(this, view)));
    }

    @Override
    public void loadStoreDetail() {
        addDisposable(ImageRepository.getInstance().loadStoreDetail(new StoreDetailObserver(this, view, true)));
    }
}
