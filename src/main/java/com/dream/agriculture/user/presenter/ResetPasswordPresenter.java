/*
 * Sends the two requests of the password reset screen: resetting the password, and sending a
 * verify code. Each uses its own observer bound to this presenter and the current view.
 */
package com.dream.agriculture.user.presenter;

import com.mivaro.library.base.BaseMvpPresenter;

import app.api.ImageRepository;
import app.user.callback.ResetPasswordObserver;
import app.user.callback.ResetVerifyCodeObserver;
import app.user.contract.ResetPasswordContract;

public class ResetPasswordPresenter extends BaseMvpPresenter<ResetPasswordContract.View> implements ResetPasswordContract.Presenter {
    @Override
    public void resetPassword(String number, String password, int code, String message) {
        // The four arguments go to changePasswordByType in the order they are received, with code
        // kept as an int.
        addDisposable(ImageRepository.getInstance().changePasswordByType(
                new ResetPasswordObserver(this, view, true), number, password, code, message));
    }

    @Override
    public void sendVerifyCode(String number, String message) {
        addDisposable(ImageRepository.getInstance().sendMessage(
                new ResetVerifyCodeObserver(this, view, false), number, message));
    }
}
