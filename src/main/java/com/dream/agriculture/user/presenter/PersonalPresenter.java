/*
 * Reads and saves the user's area through two repository calls, each reporting to its own
 * subscriber bound to this presenter and the current view.
 */
package com.dream.agriculture.user.presenter;

import com.mivaro.library.base.BaseMvpPresenter;

import app.api.ImageRepository;
import app.user.callback.PersonalAreaSubscriber;
import app.user.callback.PersonalUserInfoSubscriber;
import app.user.contract.UserAreaContract;

public class PersonalPresenter extends BaseMvpPresenter<UserAreaContract.View> implements UserAreaContract.Presenter {

    @Override
    public void saveUserArea(String id) {
        // Saving passes the area id to fetchAreaInfo, and PersonalAreaSubscriber gets false as its
        // third argument.
        addDisposable(ImageRepository.getInstance().fetchAreaInfo(new PersonalAreaSubscriber(this, view,false), id));
    }

    @Override
    public void loadUserArea() {
        addDisposable(ImageRepository.getInstance().loadUserProfile(new PersonalUserInfoSubscriber(this, view)));
    }
}
