/*
 * Reports to the modify-phone view whether a verification code request succeeded, after base
 * handling. Code 0 calls handleSendVerifyCodeResult without data, and any other code passes
 * getMsg() to the error handler.
 */
package app.user.callback;

import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.user.contract.ModifyPhoneContract;
import com.dream.agriculture.user.presenter.ModifyPhonePresenter;

/**
 * 发送短信验证
 */
public class ModifyPhoneVerifyCodeSubscriber extends ApiSubscriber<ApiResponse> {
    /**
     * This is the same presenter type as in ModifyPhoneSubscriber; both resolve their view through
     * ModifyPhonePresenter.getView.
     */
    public final ModifyPhonePresenter presenter;

    public ModifyPhoneVerifyCodeSubscriber(ModifyPhonePresenter presenter, LoadingView view, boolean showLoading) {
        super(view, showLoading);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse response) {
        super.onNext(response);
        // Mirrors SendVerifyCodeSubscriber but casts to ModifyPhoneContract.View instead of the
        // login contract.
        if (response.getCode() == 0) {
            ((ModifyPhoneContract.View) ModifyPhonePresenter.getView(presenter)).handleSendVerifyCodeResult();
        } else {
            ((ModifyPhoneContract.View) ModifyPhonePresenter.getView(presenter)).handleSendVerifyCodeErrorMessage(response.getMsg());
        }
    }
}
