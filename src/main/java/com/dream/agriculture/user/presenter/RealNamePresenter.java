/*
 * Handles real-name verification as three requests: getting an access token, uploading an ID card
 * side, and submitting the ID number with the front and back paths. The static accessors give the
 * observers the view held by a given presenter instance. The presenter does not chain these
 * requests itself.
 */
package com.dream.agriculture.user.presenter;

import com.mivaro.library.base.BaseMvpPresenter;

import app.api.ImageRepository;
import app.user.callback.AccessTokenObserver;
import app.user.callback.RealNameObserver;
import app.user.callback.UploadImageObserver;
import app.user.contract.RealNameContract;

public class RealNamePresenter extends BaseMvpPresenter<RealNameContract.View> implements RealNameContract.Presenter {

    @Override
    public void requestAccessToken() {
        // refreshToken is called with AccessTokenObserver, and no input from the view is sent.
        addDisposable(ImageRepository.getInstance().refreshToken(new AccessTokenObserver(this, view, true)));
    }

    @Override
    public void submitRealName(String accessToken, String idCardSide, String idCard) {
        // 前两个参数交给回调，第三个参数用于请求
        addDisposable(ImageRepository.getInstance().uploadFile(
                new UploadImageObserver(this, view, true, accessToken, idCardSide), idCard));
    }

    /**
     * id, frontPath and backPath go to submitRealName in that order, and RealNameObserver receives
     * the result.
     */
    @Override
    public void uploadIdImages(String id, String frontPath, String backPath) {
        addDisposable(ImageRepository.getInstance().submitRealName(
                new RealNameObserver(this, view, true), id, frontPath, backPath));
    }

    /**
     * The attached view, for the request observers in app.user.callback.
     */
    public static RealNameContract.View viewForAccessTokenSuccess(RealNamePresenter presenter) {
        // Returns the field as it is when called, so it is null whenever the base presenter holds
        // no view. A null presenter throws NullPointerException.
        return presenter.view;
    }

    /**
     * All six accessors have the same body and differ only in name; each returns presenter.view.
     */
    public static RealNameContract.View viewForAccessTokenFail(RealNamePresenter presenter) {
        return presenter.view;
    }

    public static RealNameContract.View viewForUploadImageSuccess(RealNamePresenter presenter) {
        return presenter.view;
    }

    public static RealNameContract.View viewForUploadImageFail(RealNamePresenter presenter) {
        return presenter.view;
    }

    public static RealNameContract.View viewForRealNameSuccess(RealNamePresenter presenter) {
        return presenter.view;
    }

    public static RealNameContract.View viewForRealNameFail(RealNamePresenter presenter) {
        return presenter.view;
    }
}
