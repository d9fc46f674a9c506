/*
 * Submits a transfer by passing the two ints and two strings unchanged to loadTransactionRecords,
 * with TranslationObserver, built with false, receiving the result.
 */
package com.dream.agriculture.user.presenter;

import com.mivaro.library.base.BaseMvpPresenter;

import app.api.ImageRepository;
import app.user.callback.TranslationObserver;
import app.user.contract.PayContract;

/**
 * 划转
 */
public class TranslationPresenter extends BaseMvpPresenter<PayContract.View> implements PayContract.Presenter {
    @Override
    public void submitPay(int id, int number, String message, String code) {
        addDisposable(ImageRepository.getInstance().loadTransactionRecords
                (new TranslationObserver(this, view,false), id, number, message, code));
    }
}
