/*
 * Forwards the bank name, bank id and card number to ImageRepository.addBankCard, and lets an
 * AddBankCardObserver built from this presenter and the current view receive the result.
 */
package com.dream.agriculture.user.presenter;

import com.mivaro.library.base.BaseMvpPresenter;

import app.api.ImageRepository;
import app.user.callback.AddBankCardObserver;
import app.user.contract.AddBankCardContract;

public class AddBankCardPresenter extends BaseMvpPresenter<AddBankCardContract.View> implements AddBankCardContract.Presenter {
    @Override
    public void addBankCard(String bankName, String bankId, String bankNumber) {
        addDisposable(ImageRepository.getInstance().addBankCard(new AddBankCardObserver(this, view, true), bankName, bankId, bankNumber));
    }
}
