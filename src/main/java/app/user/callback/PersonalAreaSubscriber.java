/*
 * Handles the reply to an area update for the personal view. The response is untyped, so after the
 * base onNext runs, only its code decides between updateUserArea and the failure handler.
 */
package app.user.callback;

import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.user.contract.UserAreaContract;
import com.dream.agriculture.user.presenter.PersonalPresenter;

/**
 * 更新地区信息
 */
public class PersonalAreaSubscriber extends ApiSubscriber<ApiResponse> {

    public final PersonalPresenter presenter;

    public PersonalAreaSubscriber(PersonalPresenter presenter, LoadingView view, boolean showLoading) {
        // showLoading is forwarded to the base subscriber with the view.
        super(view, showLoading);
        this.presenter = presenter;
    }

    /**
     * Failures reuse handleUserInfoFail, the same view method PersonalUserInfoSubscriber calls, so
     * both requests report errors through one handler.
     */
    @Override
    public void onNext(ApiResponse response) {
        // Runs before the branch for every response, whether it succeeded or not.
        super.onNext(response);
        // Code 0 shows the saved area; any other code passes only the message to the view.
        if (response.getCode() == 0) {
            ((UserAreaContract.View) PersonalPresenter.getView(presenter)).updateUserArea();
        } else {
            ((UserAreaContract.View) PersonalPresenter.getView(presenter)).handleUserInfoFail(response.getMsg());
        }
    }
}
