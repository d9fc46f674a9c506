/*
 * Presenter and view pair for an agent application. The presenter uploads images and submits real
 * name, phone, identity and a list of file strings; the view gets hooks for upload success, upload
 * failure, application success and application message.
 */
package app.user.contract;

import android.content.Context;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import app.base.LoadingView;
import app.base.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

public interface ApplyAgentContract {

    interface Presenter extends MvpPresenter<ApplyAgentContract.View> {

        void applyAgent(String realName, String phone, String identity, List<String> fileList);

        /**
         * Takes a Context along with the photos, passed as an ArrayList of EasyPhotos Photo
         * entries.
         */
        void uploadImages(Context context, ArrayList<Photo> fileList);
    }

    interface View extends LoadingView {

        void handleApplyAgent();

        void handleApplyAgentMessage(String message);

        void handleUploadFailMessage(String message);

        void handleUploadSuccess(List<String> list);
    }
}
