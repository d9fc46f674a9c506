/*
 * Delivers a user info response to the wallet view after the base subscriber's onNext. Code 0
 * hands the UserInfo to handleUserInfoResult, and any other code hands the message to
 * handleUserInfoFail.
 */
package app.user.callback;

import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.user.contract.BankCardListContract;
import com.dream.agriculture.user.presenter.MyWalletPresenter;
import user.store.UserInfo;

public class WalletUserInfoSubscriber extends ApiSubscriber<ApiResponse<UserInfo>> {

    public final MyWalletPresenter presenter;

    public WalletUserInfoSubscriber(MyWalletPresenter presenter, LoadingView view) {
        // Uses the view-only base constructor, so no loading flag is passed.
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<UserInfo> response) {
        super.onNext(response);
        // The presenter's view must implement BankCardListContract.View for this cast to succeed.
        if (response.getCode() == 0) {
            ((BankCardListContract.View) MyWalletPresenter.getView(presenter)).handleUserInfoResult(response.getData());
        } else {
            ((BankCardListContract.View) MyWalletPresenter.getView(presenter)).handleUserInfoFail(response.getMsg());
        }
    }
}
