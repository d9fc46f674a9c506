/*
 * Runs the withdrawal flow as three independent requests: listing the user's bank cards, loading
 * the cash-out notice, and submitting the withdrawal. Each request gets its own subscriber or
 * observer bound to this presenter and the current view.
 */
package com.dream.agriculture.user.presenter;

import com.mivaro.library.base.BaseMvpPresenter;

import app.api.ImageRepository;
import app.user.callback.CrashOutBankListSubscriber;
import app.user.callback.CrashOutKnowSubscriber;
import app.user.callback.CrashOutObserver;
import app.user.contract.CrashOutContract;

/**
 * 提现申请
 */
public class CrashOutPresenter extends BaseMvpPresenter<CrashOutContract.View> implements CrashOutContract.Presenter {
    @Override
    public void loadBankList() {
        addDisposable(ImageRepository.getInstance().loadBankCards(new CrashOutBankListSubscriber(this, view, true)));
    }

    @Override
    public void confirmCrashOut() {
        // Despite its name, this submits nothing. It only calls loadCashoutKnowledge and passes
        // CrashOutKnowSubscriber no boolean flag.
        addDisposable(ImageRepository.getInstance().loadCashoutKnowledge(new CrashOutKnowSubscriber(this, view)));
    }

    @Override
    public void submitCrashOut(long bankCardId, String phoneCode, String cashAmount) {
        // The amount stays a String and is forwarded as given, with the chosen card id and the
        // phone code.
        addDisposable(ImageRepository.getInstance().submitWithdrawal(
                new CrashOutObserver(this, view, true),
                bankCardId, phoneCode, cashAmount));
    }
}
