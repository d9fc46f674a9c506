/*
 * Presenter and view pair for changing the phone number. It sends a code to a mobile number for a
 * given scene, then submits the mobile number with that code; the view has success and message
 * hooks for both steps.
 */
package app.user.contract;

import app.base.LoadingView;
import app.base.MvpPresenter;

public interface ModifyPhoneContract {

    interface Presenter extends MvpPresenter<ModifyPhoneContract.View> {

        void modifyPhone(String mobile, String code);

        void sendModifyPhoneCode(String mobile, String scene);
    }

    interface View extends LoadingView {

        void handleModifyPhone();

        void handleModifyPhoneMessage(String message);

        void handleSendVerifyCodeResult();

        void handleSendVerifyCodeErrorMessage(String message);
    }
}
