/*
 * Presenter and view pair for the user's area. The presenter loads it or saves it by name; the
 * view receives UserInfo, a failure message, or a no-argument updateUserArea hook.
 */
package app.user.contract;

import app.base.LoadingView;
import app.base.MvpPresenter;
import user.store.UserInfo;

public interface UserAreaContract {

    interface Presenter extends MvpPresenter<UserAreaContract.View> {

        void loadUserArea();

        void saveUserArea(String areaName);
    }

    interface View extends LoadingView {

        void handleUserInfoResult(UserInfo data);

        void handleUserInfoFail(String message);

        void updateUserArea();

    }
}
