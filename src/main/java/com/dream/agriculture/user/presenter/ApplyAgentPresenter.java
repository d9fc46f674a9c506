/*
 * Serves the dealer application screen through two independent repository calls. uploadImages
 * sends the picked photos, and applyAgent submits the form together with a list of paths. Each
 * call builds its own observer from this presenter and from the view attached at that moment, then
 * hands the returned handle to addDisposable.
 */
package com.dream.agriculture.user.presenter;

import android.content.Context;

import com.mivaro.library.base.BaseMvpPresenter;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import app.api.ImageRepository;
import app.user.callback.ApplyAgentObserver;
import app.user.callback.ApplyAgentUploadObserver;
import app.user.contract.ApplyAgentContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 经销商申请
 */
public class ApplyAgentPresenter extends BaseMvpPresenter<ApplyAgentContract.View> implements ApplyAgentContract.Presenter {
    @Override
    public void applyAgent(String realName, String idCard, String phone, List<String> paths) {
        // paths is passed on unchanged; nothing in this presenter ties it to an earlier upload
        // result.
        addDisposable(ImageRepository.getInstance().submitApplyForm(
                new ApplyAgentObserver(this, view, true), realName, idCard, phone, paths));
    }

    @Override
    public void uploadImages(Context context, ArrayList<Photo> photoList) {
        addDisposable(ImageRepository.getInstance().uploadPhotos(
                new ApplyAgentUploadObserver(this, view, true), context, photoList));
    }
}
