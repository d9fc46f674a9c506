/*
 * Feeds a user info response to the login view: a code of 0 gives the UserInfo to
 * handleUserInfoResult, while any other code gives only the message to handleUserInfoFail.
 */
package app.user.callback;

import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.user.contract.LoginContract;
import com.dream.agriculture.user.presenter.LoginPresenter;
import user.store.UserInfo;

public class LoginUserInfoSubscriber extends ApiSubscriber<ApiResponse<UserInfo>> {

    public final LoginPresenter presenter;

    public LoginUserInfoSubscriber(LoginPresenter presenter, LoadingView view, boolean showLoading) {
        // The showLoading flag reaches the base subscriber the same way it does in the login
        // result subscribers.
        super(view, showLoading);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<UserInfo> response) {
        super.onNext(response);
        // The base onNext runs first for every response; only then is the code checked.
        if (response.getCode() == 0) {
            ((LoginContract.View) LoginPresenter.getView(presenter)).handleUserInfoResult(response.getData());
        } else {
            ((LoginContract.View) LoginPresenter.getView(presenter)).handleUserInfoFail(response.getMsg());
        }
    }
}
