/*
 * Reports the result of a phone change submission to the modify-phone view. The response carries
 * no typed data, so success calls handleModifyPhone with no arguments and failure passes only the
 * message.
 */
package app.user.callback;

import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.user.contract.ModifyPhoneContract;
import com.dream.agriculture.user.presenter.ModifyPhonePresenter;

/**
 * 提交用户手机号信息
 */
public class ModifyPhoneSubscriber extends ApiSubscriber<ApiResponse> {
    public final ModifyPhonePresenter presenter;

    public ModifyPhoneSubscriber(ModifyPhonePresenter presenter, LoadingView view, boolean showLoading) {
        // showLoading goes straight to the base constructor alongside the view.
        super(view, showLoading);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse response) {
        super.onNext(response);
        // Only code 0 counts as success; every other value reaches the message handler.
        if (response.getCode() == 0) {
            ((ModifyPhoneContract.View) ModifyPhonePresenter.getView(presenter)).handleModifyPhone();
        } else {
            ((ModifyPhoneContract.View) ModifyPhonePresenter.getView(presenter)).handleModifyPhoneMessage(response.getMsg());
        }
    }
}
