/*
 * Fetches the user's info for the register view. It passes the UserInfo object to
 * handleUserInfoResult on code 0, and otherwise passes the message to handleUserInfoFail.
 */
package app.user.callback;

import app.user.contract.RegisterContract;
import app.base.LoadingView;
import user.store.UserInfo;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import com.dream.agriculture.user.presenter.RegisterPresenter;

public class UserInfoObserver extends ApiSubscriber<ApiResponse<UserInfo>> {
    public final RegisterPresenter presenter;
    public UserInfoObserver(RegisterPresenter presenter, LoadingView loadingView, boolean showError) {
        super(loadingView, showError);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<UserInfo> apiResponse) {
        super.onNext(apiResponse);
        // The UserInfo is handed over as returned, and nothing here caches it or checks it for
        // null.
        if(apiResponse.getCode() == 0) {
            ((RegisterContract.View) RegisterPresenter.getView(presenter)).handleUserInfoResult(apiResponse.getData());
        }else{
            ((RegisterContract.View) RegisterPresenter.getView(presenter)).handleUserInfoFail(apiResponse.getMsg());
        }
    }

}
