/*
 * Hands a login response to the login view: on code 0 the AuthToken from getData() goes to
 * handleLoginResult, otherwise getMsg() goes to handleLoginMessage. Its branching matches
 * LoginResultSubscriber line for line.
 */
package app.user.callback;

import app.model.AuthToken;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.user.contract.LoginContract;
import com.dream.agriculture.user.presenter.LoginPresenter;

/**
 * 登录
 */
public class LoginResultRetrySubscriber extends ApiSubscriber<ApiResponse<AuthToken>> {

    public final LoginPresenter presenter;

    public LoginResultRetrySubscriber(LoginPresenter presenter, LoadingView view, boolean showLoading) {
        // The showLoading flag is forwarded unchanged to the base subscriber together with the
        // view.
        super(view, showLoading);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<AuthToken> response) {
        super.onNext(response);
        // super.onNext is called before this check, so the base handling runs for success and
        // failure alike.
        if (response.getCode() == 0) {
            ((LoginContract.View) LoginPresenter.getView(presenter)).handleLoginResult(response.getData());
        } else {
            ((LoginContract.View) LoginPresenter.getView(presenter)).handleLoginMessage(response.getMsg());

        }
    }
}
