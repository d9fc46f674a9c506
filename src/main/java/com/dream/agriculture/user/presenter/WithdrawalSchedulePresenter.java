/*
 * Loads the withdrawal records with one loadUserHistory call and lets WithdrawalRecordObserver,
 * bound to this presenter and the current view, receive them.
 */
package com.dream.agriculture.user.presenter;

import com.mivaro.library.base.BaseMvpPresenter;

import app.api.ImageRepository;
import app.user.callback.WithdrawalRecordObserver;
import app.user.contract.WithdrawalRecordContract;

public class WithdrawalSchedulePresenter extends BaseMvpPresenter<WithdrawalRecordContract.View> implements WithdrawalRecordContract.Presenter {

    @Override
    public void loadWithdrawalRecord() {
        addDisposable(ImageRepository.getInstance().loadUserHistory(
                new WithdrawalRecordObserver(this, view, true)));
    }
}
