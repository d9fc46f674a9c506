/*
 * Receives photos picked for the shop application, keeps the list on the activity and hands it to
 * the screen's presenter to upload.
 */
package app.ui.shop;

import com.dream.agriculture.user.presenter.ApplyShopPresenter;
import com.dream.agriculture.user.view.subpage.ApplyShopActivity;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import app.photo.select.PhotoPickDialog;

import java.util.ArrayList;

/** 选择照片回调 */
public class ApplyShopPhotoCallback implements PhotoPickDialog.PhotoPickCallback {

    public final ApplyShopActivity activity;

    public ApplyShopPhotoCallback(ApplyShopActivity a) {
        this.activity = a;
    }

    @Override
    public void onPhotosSelected(ArrayList<Photo> selectedPhotos) {
        // The same list object is both stored and uploaded; the cast below requires the activity's
        // presenter to be an ApplyShopPresenter, or a ClassCastException follows.
        activity.selectedPhotos = selectedPhotos;
        ((ApplyShopPresenter) ApplyShopActivity.getPresenter(activity)).uploadImages(activity, selectedPhotos);
    }
}
