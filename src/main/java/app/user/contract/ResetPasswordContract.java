/*
 * Presenter and view pair for resetting a password. The verify-code call takes its type as a
 * String, while resetPassword takes it as an int along with user name, code and password.
 */
package app.user.contract;

import app.base.LoadingView;
import app.base.MvpPresenter;

public interface ResetPasswordContract {

    interface Presenter extends MvpPresenter<ResetPasswordContract.View> {

        void sendVerifyCode(String phone, String type);

        void resetPassword(String username, String code, int type, String password);
    }

    interface View extends LoadingView {

        void handleResetPassword();

        void handleResetPasswordMessage(String message);

        void handleSendVerifyCodeResult();

        void handleSendVerifyCodeErrorMessage(String message);

    }
}
