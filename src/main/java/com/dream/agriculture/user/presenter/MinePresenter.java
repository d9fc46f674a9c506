/*
 * Loads the "mine" page data through three independent repository calls. Each call builds a
 * subscriber from this presenter and the current view, with no boolean argument, and registers it
 * through addDisposable.
 */
package com.dream.agriculture.user.presenter;

import com.mivaro.library.base.BaseMvpPresenter;

import app.api.ImageRepository;
import app.user.callback.MineBankListRefreshSubscriber;
import app.user.callback.MineBankListSubscriber;
import app.user.callback.MineUserInfoSubscriber;
import app.user.contract.UserProfileContract;

public class MinePresenter extends BaseMvpPresenter<UserProfileContract.View> implements UserProfileContract.Presenter {

    @Override
    public void loadAgentStatus() {
        // The agent status request goes through loadProjectUnits and reports to
        // MineBankListSubscriber.
        addDisposable(ImageRepository.getInstance().loadProjectUnits(new MineBankListSubscriber(this, view)));
    }

    @Override
    public void loadShopStatus() {
        // The shop status request goes through loadProfitMessages and uses the refresh variant of
        // the bank list subscriber.
        addDisposable(ImageRepository.getInstance().loadProfitMessages(new MineBankListRefreshSubscriber(this, view)));
    }

    @Override
    public void loadUserInfo() {
        addDisposable(ImageRepository.getInstance().loadUserProfile(new MineUserInfoSubscriber(this, view)));
    }
}
