/*
 * Presenter and view pair for registration. The presenter submits a RegisterRequest, sends a code
 * for a scene, verifies a mobile number and code, and fetches user info. The view declares hooks
 * for the AuthToken, UserInfo, an AreaInfo list, a code-sent signal, and a message for each of
 * these.
 */
package app.user.contract;

import app.model.AuthToken;
import app.model.AreaInfo;
import app.model.request.RegisterRequest;

import app.base.LoadingView;
import app.base.MvpPresenter;
import user.store.UserInfo;

import java.util.List;

public interface RegisterContract {

    interface Presenter extends MvpPresenter<RegisterContract.View> {

        //注册
        void submitRegister(RegisterRequest request);

        void sendRegisterCode(String mobile, String scene);

        void getUserInfo();

        void verifyRegisterCode(String mobile, String code);
    }

    interface View extends LoadingView {

        void handleUserInfoFail(String message);

        /**
         * Same parameter shape as in ApplyShopContract: a single String named amount.
         */
        void handleGetAreaListMessage(String amount);

        void handleGetAreaList(List<AreaInfo> list);

        void handleRegisterResult(AuthToken data);

        void handleRegisterMessage(String message);

        void handleSendVerifyCodeResult();

        void handleSendVerifyCodeErrorMessage(String message);

        void handleUserInfoResult(UserInfo data);
    }
}
