/*
 * Delivers a user info response to the profile view after the base subscriber's onNext. Code 0
 * hands the UserInfo to handleUserInfoResult, and any other code hands the message to
 * handleUserInfoFail.
 */
package app.user.callback;

import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.user.contract.UserProfileContract;
import com.dream.agriculture.user.presenter.MinePresenter;
import user.store.UserInfo;

/**
 * 获取个人信息
 */
public class MineUserInfoSubscriber extends ApiSubscriber<ApiResponse<UserInfo>> {

    /**
     * The view is fetched through this presenter on each response rather than kept in a field.
     */
    public final MinePresenter presenter;

    public MineUserInfoSubscriber(MinePresenter presenter, LoadingView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<UserInfo> response) {
        super.onNext(response);
        // For example, a code of 500 skips getData() entirely and passes only getMsg() to the
        // view.
        if (response.getCode() == 0) {
            ((UserProfileContract.View) MinePresenter.getView(presenter)).handleUserInfoResult(response.getData());
        } else {
            ((UserProfileContract.View) MinePresenter.getView(presenter)).handleUserInfoFail(response.getMsg());
        }
    }
}
