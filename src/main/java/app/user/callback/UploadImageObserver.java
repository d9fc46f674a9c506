/*
 * Handles the image upload in the real-name flow, pairing the server's returned string with the
 * front and back image values the caller supplied.
 */
package app.user.callback;

import app.user.contract.RealNameContract;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import com.dream.agriculture.user.presenter.RealNamePresenter;

public class UploadImageObserver extends ApiSubscriber<ApiResponse<String>> {
    public final RealNamePresenter presenter;
    /**
     * frontImage and backImage are fixed at construction so they can be handed back with the
     * response, which means each upload needs its own observer.
     */
    public final String frontImage;
    public final String backImage;
    public UploadImageObserver(RealNamePresenter presenter, LoadingView loadingView, boolean showError, String frontImage, String backImage) {
        super(loadingView, showError);
        this.presenter = presenter;
        this.frontImage = frontImage;
        this.backImage = backImage;
    }

    @Override
    public void onNext(ApiResponse<String> apiResponse) {
        super.onNext(apiResponse);
        // On code 0 all three values go to handleUploadImageResult. Any other code sends getMsg()
        // to handleAccessTokenFail, the same failure callback the access-token request uses.
        if(apiResponse.getCode() == 0) {
            ((RealNameContract.View) RealNamePresenter.viewForUploadImageSuccess(presenter)).handleUploadImageResult(frontImage, backImage, apiResponse.getData());
        }else{
            ((RealNameContract.View) RealNamePresenter.viewForUploadImageFail(presenter)).handleAccessTokenFail(apiResponse.getMsg());
        }
    }
}
