/*
 * Tells the login view whether sending a verification code succeeded. Code 0 calls
 * handleSendVerifyCodeResult without data, and any other code passes the server message to the
 * error handler.
 */
package app.user.callback;

import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.user.contract.LoginContract;
import com.dream.agriculture.user.presenter.LoginPresenter;

/**
 * 发送短信验证
 */
public class SendVerifyCodeSubscriber extends ApiSubscriber<ApiResponse> {
    /**
     * The view is resolved through LoginPresenter.getView each time a response arrives.
     */
    public final LoginPresenter presenter;

    public SendVerifyCodeSubscriber(LoginPresenter presenter, LoadingView view, boolean showLoading) {
        super(view, showLoading);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse response) {
        super.onNext(response);
        // The untyped ApiResponse is read only for its code and message.
        if (response.getCode() == 0) {
            ((LoginContract.View) LoginPresenter.getView(presenter)).handleSendVerifyCodeResult();
        } else {
            ((LoginContract.View) LoginPresenter.getView(presenter)).handleSendVerifyCodeErrorMessage(response.getMsg());
        }
    }

}
