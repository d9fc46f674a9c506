/*
 * Sends the two requests of the phone change screen. Both take the same code and mobile pair and
 * pass it to the repository in that order.
 */
package com.dream.agriculture.user.presenter;

import com.mivaro.library.base.BaseMvpPresenter;

import app.api.ImageRepository;
import app.user.callback.ModifyPhoneSubscriber;
import app.user.callback.ModifyPhoneVerifyCodeSubscriber;
import app.user.contract.ModifyPhoneContract;

public class ModifyPhonePresenter extends BaseMvpPresenter<ModifyPhoneContract.View> implements ModifyPhoneContract.Presenter {
    @Override
    public void sendModifyPhoneCode(String code, String mobile) {
        // sendModifyPhoneCode calls verifyPhoneCode, and ModifyPhoneSubscriber with true receives
        // the outcome.
        addDisposable(ImageRepository.getInstance().verifyPhoneCode
                (new ModifyPhoneSubscriber(this, view, true), code, mobile));
    }

    @Override
    public void modifyPhone(String code, String mobile) {
        // modifyPhone calls sendMessage, and ModifyPhoneVerifyCodeSubscriber with false receives
        // the outcome.
        addDisposable(ImageRepository.getInstance().sendMessage
                (new ModifyPhoneVerifyCodeSubscriber(this, view, false), code, mobile));
    }
}
