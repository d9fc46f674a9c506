/*
 * Drives the login screen through four requests: two login variants that take a LoginRequest,
 * sending a verify code, and fetching the user's info. Each one builds a subscriber from this
 * presenter and the view attached at call time. None of the requests here depends on another's
 * result.
 */
package com.dream.agriculture.user.presenter;

import com.mivaro.library.base.BaseMvpPresenter;

import app.api.ImageRepository;
import app.model.request.LoginRequest;
import app.user.callback.LoginResultRetrySubscriber;
import app.user.callback.LoginResultSubscriber;
import app.user.callback.LoginUserInfoSubscriber;
import app.user.callback.SendVerifyCodeSubscriber;
import app.user.contract.LoginContract;

public class LoginPresenter extends BaseMvpPresenter<LoginContract.View> implements LoginContract.Presenter {

    @Override
    public void login(LoginRequest loginRequest) {
        // Login goes through the repository's applyPayPassword, with LoginResultSubscriber
        // receiving the outcome.
        addDisposable(ImageRepository.getInstance().applyPayPassword(
                new LoginResultSubscriber(this, view, true), loginRequest));
    }

    @Override
    public void loginWithAccount(LoginRequest loginRequest) {
        // The account variant calls fetchPlanDetail and uses LoginResultRetrySubscriber instead.
        addDisposable(ImageRepository.getInstance().fetchPlanDetail(
                new LoginResultRetrySubscriber(this, view, true), loginRequest));
    }

    @Override
    public void sendVerifyCode(String mobile, String code) {
        // This is the only request in this presenter whose subscriber gets false as its third
        // argument.
        addDisposable(ImageRepository.getInstance().sendMessage(
                new SendVerifyCodeSubscriber(this, view, false), mobile, code));
    }

    @Override
    public void fetchUserInfo() {
        addDisposable(ImageRepository.getInstance().loadUserProfile(new LoginUserInfoSubscriber(this, view, true)));
    }
}
