/*
 * Delivers a user info response to the personal view's UserAreaContract handlers once the base
 * subscriber has handled it. Code 0 passes the UserInfo, and any other code passes the message.
 */
package app.user.callback;

import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.user.contract.UserAreaContract;
import com.dream.agriculture.user.presenter.PersonalPresenter;
import user.store.UserInfo;

/**
 * 获取个人信息
 */
public class PersonalUserInfoSubscriber extends ApiSubscriber<ApiResponse<UserInfo>> {

    public final PersonalPresenter presenter;

    public PersonalUserInfoSubscriber(PersonalPresenter presenter, LoadingView view) {
        // Only the view reaches the base constructor; no loading flag is given.
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<UserInfo> response) {
        super.onNext(response);
        // Its failure handler is also the one PersonalAreaSubscriber calls when an area update
        // fails.
        if (response.getCode() == 0) {
            ((UserAreaContract.View) PersonalPresenter.getView(presenter)).handleUserInfoResult(response.getData());
        } else {
            ((UserAreaContract.View) PersonalPresenter.getView(presenter)).handleUserInfoFail(response.getMsg());
        }
    }
}
