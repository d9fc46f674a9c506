/*
 * Presenter and view pair for recharge. The presenter uploads EasyPhotos photos, submits receipt
 * image strings with a long amount and a remark, and loads confirmation items. The view receives
 * the uploaded string list, an ApplyResultItem list, success, and a failure message for each step.
 */
package app.user.contract;

import android.content.Context;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import app.base.LoadingView;
import app.base.MvpPresenter;
import app.model.ApplyResultItem;

import java.util.ArrayList;
import java.util.List;

public interface RechargeContract {

    interface Presenter extends MvpPresenter<RechargeContract.View> {

        void uploadImages(Context context, ArrayList<Photo> fileList);

        /**
         * receiptImg is a list of strings, the same type that handleUploadSuccess delivers.
         */
        void submitRecharge(List<String> receiptImg, long amount, String remark);

        void confirmRecharge();
    }

    interface View extends LoadingView {

        void handleUploadSuccess(List<String> imagesList);

        void handleUploadFailMessage(String message);

        void handleAccountRechargeSuccess();

        void handleAccountRechargeFailMessage(String message);

        void handleRechargeKnowSuccess(List<ApplyResultItem> list);

        void handleRechargeKnowFailMessage(String message);
    }
}
