/*
 * Reports the result of its request to the crash-out view. Success has no payload and goes through
 * handleCrashOut; failure sends the server message to handleFailMessage.
 */
package app.user.callback;

import app.user.contract.CrashOutContract;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import com.dream.agriculture.user.presenter.CrashOutPresenter;

public class CrashOutObserver extends ApiSubscriber<ApiResponse> {
    public final CrashOutPresenter presenter;

    public CrashOutObserver(CrashOutPresenter presenter, LoadingView loadingView, boolean showError) {
        super(loadingView, showError);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse apiResponse) {
        super.onNext(apiResponse);
        // Only code 0 selects handleCrashOut; every other code, positive or negative, takes the
        // message branch.
        if(apiResponse.getCode() == 0) {
            ((CrashOutContract.View) CrashOutPresenter.getView(presenter)).handleCrashOut();
        }else{
            ((CrashOutContract.View) CrashOutPresenter.getView(presenter)).handleFailMessage(apiResponse.getMsg());
        }
    }
}
