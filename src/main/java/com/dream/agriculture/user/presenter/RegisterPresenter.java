/*
 * Serves the register and bind screen with four independent requests: submitting the
 * RegisterRequest, loading user info, a verify step and sending a code. Each request gets an
 * observer bound to this presenter and the current view.
 */
package com.dream.agriculture.user.presenter;

import com.mivaro.library.base.BaseMvpPresenter;

import app.api.ImageRepository;
import app.model.request.RegisterRequest;
import app.user.callback.RegisterAreaListObserver;
import app.user.callback.RegisterObserver;
import app.user.callback.RegisterVerifyCodeObserver;
import app.user.callback.UserInfoObserver;
import app.user.contract.RegisterContract;

/**
 * 注册绑定
 */
public class RegisterPresenter extends BaseMvpPresenter<RegisterContract.View> implements RegisterContract.Presenter {
    @Override
    public void submitRegister(RegisterRequest registerRequest) {
        // The register request is sent through changePayPassword and answered to RegisterObserver.
        addDisposable(ImageRepository.getInstance().changePayPassword(
                new RegisterObserver(this, view, true), registerRequest));
    }

    @Override
    public void getUserInfo() {
        addDisposable(ImageRepository.getInstance().loadUserProfile(new UserInfoObserver(this, view, true)));
    }

    @Override
    public void verifyRegisterCode(String code, String message) {
        // Verifying the code calls loadAreas with both strings, and RegisterAreaListObserver
        // receives the result.
        addDisposable(ImageRepository.getInstance().loadAreas(new RegisterAreaListObserver(this, view, true), code, message));
    }

    @Override
    public void sendRegisterCode(String code, String message) {
        // Sending the code is the only request here whose observer gets false.
        addDisposable(ImageRepository.getInstance().sendMessage(new RegisterVerifyCodeObserver(this, view, false), code, message));
    }
}
