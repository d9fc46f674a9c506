/*
 * Receives the store detail response for the apply result screen and passes its outcome to the
 * view held by the given presenter. The base ApiSubscriber is given the response first, then the
 * code decides whether the view gets the StoreInfo or the message.
 */
package app.user.callback;

import app.user.contract.ContentUnitContract;
import app.model.request.StoreInfo;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import com.dream.agriculture.user.presenter.ApplyResultPresenter;

/**
 * Loads the StoreInfo detail for the apply result screen, using the same contract and presenter as
 * the agent detail observer.
 */
public class StoreDetailObserver extends ApiSubscriber<ApiResponse<StoreInfo>> {
    public final ApplyResultPresenter presenter;

    public StoreDetailObserver(ApplyResultPresenter presenter, LoadingView loadingView, boolean showError) {
        super(loadingView, showError);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<StoreInfo> apiResponse) {
        // Runs before dispatch so the base class's handling happens before the view is updated.
        super.onNext(apiResponse);
        // A nonzero code goes to the shared handleFailMessage, so the view sees the same failure
        // path as an agent detail error.
        if(apiResponse.getCode() == 0) {
            ((ContentUnitContract.View) ApplyResultPresenter.getView(presenter)).handlesSoreDetailSuccess(apiResponse.getData());
        }else{
            ((ContentUnitContract.View) ApplyResultPresenter.getView(presenter)).handleFailMessage(apiResponse.getMsg());
        }
    }
}
