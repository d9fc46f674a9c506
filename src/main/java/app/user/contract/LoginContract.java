/*
 * Presenter and view pair for login. There are code and password login calls, both taking a
 * LoginRequest, plus a verify-code request and a user info fetch. The view gets an AuthToken,
 * UserInfo, a code-sent hook, and a message hook for each step.
 */
package app.user.contract;

import app.model.AuthToken;
import app.model.request.LoginRequest;

import app.base.LoadingView;
import app.base.MvpPresenter;
import user.store.UserInfo;

public interface LoginContract {

    interface Presenter extends MvpPresenter<View> {

        //验证码登录
        void login(LoginRequest request);

        //获取验证码
        void sendVerifyCode(String mobile, String scene);

        //密码登录
        void loginWithAccount(LoginRequest request);

        //获取个人信息
        void fetchUserInfo();
    }

    interface View extends LoadingView {

        void handleLoginMessage(String message);

        void handleLoginResult(AuthToken data);

        void handleSendVerifyCodeResult();

        void handleSendVerifyCodeErrorMessage(String message);

        void handleUserInfoResult(UserInfo data);

        void handleUserInfoFail(String message);
    }
}
