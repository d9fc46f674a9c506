/*
 * Handles the image upload for the shop application. It passes the returned string list to
 * handleUploadSuccess on code 0, and the message to handleUploadFailMessage otherwise.
 */
package app.user.callback;

import app.user.contract.ApplyShopContract;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import com.dream.agriculture.user.presenter.ApplyShopPresenter;

import java.util.List;

public class ApplyShopUploadObserver extends ApiSubscriber<ApiResponse<List<String>>> {
    public final ApplyShopPresenter presenter;
    public ApplyShopUploadObserver(ApplyShopPresenter presenter, LoadingView loadingView, boolean showError) {
        super(loadingView, showError);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<List<String>> apiResponse) {
        super.onNext(apiResponse);
        // super.onNext runs first, so whatever the base class does with the response happens
        // before the view is told.
        if(apiResponse.getCode() == 0) {
            ((ApplyShopContract.View) ApplyShopPresenter.getView(presenter)).handleUploadSuccess(apiResponse.getData());
        }else{
            ((ApplyShopContract.View) ApplyShopPresenter.getView(presenter)).handleUploadFailMessage(apiResponse.getMsg());
        }
    }
}
