/*
 * Makes the two startup requests: loading the account summary, and a call made with an app id.
 * Both observers get false and are bound to this presenter and the current view.
 */
package com.dream.agriculture.user.presenter;

import com.mivaro.library.base.BaseMvpPresenter;

import app.api.ImageRepository;
import app.user.callback.RefreshTokenObserver;
import app.user.callback.UpdateUserAreaObserver;
import app.user.contract.RefreshTokenContract;

public class SplashPresenter extends BaseMvpPresenter<RefreshTokenContract.View> implements RefreshTokenContract.Presenter {

    @Override
    public void loadAccountInfo() {
        addDisposable(ImageRepository.getInstance().loadUserSummary(new RefreshTokenObserver(this, view, false)));
    }

    @Override
    public void refreshToken(String appId) {
        // refreshToken passes appId to fetchAreaInfo, and the result goes to
        // UpdateUserAreaObserver.
        addDisposable(ImageRepository.getInstance().fetchAreaInfo(new UpdateUserAreaObserver(this, view, false), appId));
    }
}
