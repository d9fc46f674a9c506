/*
 * Passes a login result to the login view once the base subscriber's onNext has run. Code 0 sends
 * the token, and any other code sends the server message.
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
public class LoginResultSubscriber extends ApiSubscriber<ApiResponse<AuthToken>> {

    /**
     * The view is not held here; each response asks LoginPresenter.getView for it and casts it to
     * LoginContract.View.
     */
    public final LoginPresenter presenter;

    public LoginResultSubscriber(LoginPresenter presenter, LoadingView view, boolean showLoading) {
        super(view, showLoading);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<AuthToken> response) {
        super.onNext(response);
        // Any non-zero code, negative ones included, takes the message branch without reading
        // getData().
        if (response.getCode() == 0) {
            ((LoginContract.View) LoginPresenter.getView(presenter)).handleLoginResult(response.getData());
        } else {
            ((LoginContract.View) LoginPresenter.getView(presenter)).handleLoginMessage(response.getMsg());

        }
    }
}
