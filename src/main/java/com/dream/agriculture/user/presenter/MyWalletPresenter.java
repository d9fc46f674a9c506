/*
 * Serves the wallet screen with three requests: loading bank cards, deleting one card by id, and
 * loading the user profile. Each builds its subscriber from this presenter and the current view.
 */
package com.dream.agriculture.user.presenter;

import com.mivaro.library.base.BaseMvpPresenter;

import app.api.ImageRepository;
import app.user.callback.WalletBankListSubscriber;
import app.user.callback.WalletDeleteBankSubscriber;
import app.user.callback.WalletUserInfoSubscriber;
import app.user.contract.BankCardListContract;

public class MyWalletPresenter extends BaseMvpPresenter<BankCardListContract.View> implements BankCardListContract.Presenter {
    @Override
    public void loadUserInfo() {
        // loadUserInfo fetches the bank card list, and WalletBankListSubscriber with false
        // receives it.
        addDisposable(ImageRepository.getInstance().loadBankCards(new WalletBankListSubscriber(this, view,false)));
    }

    @Override
    public void deleteBankCard(String id) {
        addDisposable(ImageRepository.getInstance().unbindAccount(new WalletDeleteBankSubscriber(this, view,true), id));
    }

    @Override
    public void loadBankList() {
        // loadBankList fetches the user profile, and WalletUserInfoSubscriber receives it.
        addDisposable(ImageRepository.getInstance().loadUserProfile(new WalletUserInfoSubscriber(this, view)));
    }
}
