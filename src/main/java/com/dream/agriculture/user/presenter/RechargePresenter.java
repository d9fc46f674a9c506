/*
 * Runs the recharge flow as three independent requests: loading the recharge notice, uploading
 * proof photos, and submitting the recharge. Each request builds its own observer from this
 * presenter and the current view.
 */
package com.dream.agriculture.user.presenter;

import android.content.Context;

import com.mivaro.library.base.BaseMvpPresenter;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import app.api.ImageRepository;
import app.user.callback.AccountRechargeObserver;
import app.user.callback.RechargeKnowObserver;
import app.user.callback.RechargeUploadObserver;
import app.user.contract.RechargeContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值
 */
public class RechargePresenter extends BaseMvpPresenter<RechargeContract.View> implements RechargeContract.Presenter {

    @Override
    public void confirmRecharge() {
        // confirmRecharge only loads the notice; RechargeKnowObserver gets no boolean argument.
        addDisposable(ImageRepository.getInstance().loadRechargeKnowledge(
                new RechargeKnowObserver(this, view)));
    }

    @Override
    public void uploadImages(Context context, ArrayList<Photo> photoList) {
        addDisposable(ImageRepository.getInstance().uploadPhotos(
                new RechargeUploadObserver(this, view, true), context, photoList));
    }

    @Override
    public void submitRecharge(List<String> email, long mobile, String name) {
        // The List, the long and the String are forwarded unchanged to submitRechargeProof in the
        // same order.
        addDisposable(ImageRepository.getInstance().submitRechargeProof(
                new AccountRechargeObserver(this, view, true), email, mobile, name));
    }
}
