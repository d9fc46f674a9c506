/*
 * Loads the recharge progress with a single loadUserItems call and lets RechargeProgressObserver,
 * built from this presenter and the current view, receive the result.
 */
package com.dream.agriculture.user.presenter;

import com.mivaro.library.base.BaseMvpPresenter;

import app.api.ImageRepository;
import app.user.callback.RechargeProgressObserver;
import app.user.contract.RechargeProgressContract;

/**
 * 充值进度
 */
public class RechargeProgressPresenter extends BaseMvpPresenter<RechargeProgressContract.View> implements RechargeProgressContract.Presenter {
    @Override
    public void loadRechargeProgress() {
        addDisposable(ImageRepository.getInstance().loadUserItems(new RechargeProgressObserver(this, view, true)));
    }
}
