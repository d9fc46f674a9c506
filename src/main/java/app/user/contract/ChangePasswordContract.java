/*
 * Presenter and view pair for changing a password from a new password and its confirmation. The
 * view receives an AuthToken on success, or a message.
 */
package app.user.contract;

import app.model.AuthToken;

import app.base.LoadingView;
import app.base.MvpPresenter;

public interface ChangePasswordContract {

    interface Presenter extends MvpPresenter<ChangePasswordContract.View> {

        //修改密码
        void changePassword(String newPassword, String newPasswordConfirmation);
    }

    interface View extends LoadingView {

        void handlePasswordResult(AuthToken data);

        void handlePasswordFail(String message);
    }
}
