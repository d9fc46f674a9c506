/*
 * Presenter and view pair for real-name verification. The presenter sends three image URLs,
 * submits name, ID number and phone, and requests an access token. The view gets the three URLs
 * back, the token string, success, and failure messages.
 */
package app.user.contract;

import app.base.LoadingView;
import app.base.MvpPresenter;

public interface RealNameContract {
    interface Presenter extends MvpPresenter<RealNameContract.View> {

        void uploadIdImages(String idFrontUrl, String idBackUrl, String faceUrl);

        //实名认证
        void submitRealName(String realName, String idNumber, String phone);

        /**
         * 获取Token
         */
        void requestAccessToken();
    }

    interface View extends LoadingView {

        void handleRealNameSuccess();

        void handleRealNameFail(String message);

        void handleUploadImageResult(String idFrontUrl, String idBackUrl, String faceUrl);

        void handleAccessTokenSuccess(String accessToken);

        void handleAccessTokenFail(String message);
    }
}
