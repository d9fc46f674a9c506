/*
 * Backs the store application screen with three separate requests: loading an area list, uploading
 * picked photos, and submitting the filled StoreSubmit. Each request gets a fresh observer built
 * from this presenter and the current view, and its handle goes to addDisposable.
 */
package com.dream.agriculture.user.presenter;

import android.content.Context;

import com.mivaro.library.base.BaseMvpPresenter;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import app.api.ImageRepository;
import app.model.request.StoreSubmit;
import app.user.callback.ApplyShopAreaObserver;
import app.user.callback.ApplyShopObserver;
import app.user.callback.ApplyShopUploadObserver;
import app.user.contract.ApplyShopContract;

import java.util.ArrayList;

/**
 * 申请门店
 */
public class ApplyShopPresenter extends BaseMvpPresenter<ApplyShopContract.View> implements ApplyShopContract.Presenter {
    @Override
    public void applyShop(StoreSubmit address) {
        // The StoreSubmit object goes to the repository through submitRechargeRequest, and
        // ApplyShopObserver receives the result.
        addDisposable(ImageRepository.getInstance().submitRechargeRequest(
                new ApplyShopObserver(this, view, true), address));
    }

    @Override
    public void loadAreaList(String id, String itemId) {
        // Both ids are passed through unchanged to loadAreas, and the results go to
        // ApplyShopAreaObserver.
        addDisposable(ImageRepository.getInstance().loadAreas(
                new ApplyShopAreaObserver(this, view, true), id, itemId));
    }

    @Override
    public void uploadImages(Context context, ArrayList<Photo> photoList) {
        addDisposable(ImageRepository.getInstance().uploadPhotos(
                new ApplyShopUploadObserver(this, view, true), context, photoList));
    }
}
