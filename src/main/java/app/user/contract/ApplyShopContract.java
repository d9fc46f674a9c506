/*
 * Presenter and view pair for a shop application. The presenter submits a StoreSubmit, uploads
 * picked photos and loads areas. The view receives the uploaded string list, an AreaInfo list,
 * success, and a separate message hook for each step.
 */
package app.user.contract;

import android.content.Context;

import app.model.AreaInfo;
import app.model.request.StoreSubmit;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import app.base.LoadingView;
import app.base.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

public interface ApplyShopContract {

    interface Presenter extends MvpPresenter<ApplyShopContract.View> {

        void applyShop(StoreSubmit item);

        void uploadImages(Context context, ArrayList<Photo> fileList);

        /**
         * Both the area id and the level are passed as strings; the view's AreaInfo list hook has
         * the matching shape.
         */
        void loadAreaList(String areaId, String level);
    }

    interface View extends LoadingView {

        void handleApplyShop();

        void handleApplyShopMessage(String message);

        void handleUploadFailMessage(String message);

        void handleUploadSuccess(List<String> list);

        void handleGetAreaListMessage(String amount);

        void handleGetAreaList(List<AreaInfo> list);
    }
}
