/*
 * Receives the voucher photos chosen in the photo dialog. They are stored on the activity through
 * setPhotos first, and the same list is then passed to the presenter's uploadImages along with the
 * activity.
 */
package app.ui.shop;

import com.dream.agriculture.user.view.subpage.RechargeUploadVoucherActivity;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import app.photo.select.PhotoPickDialog;

import java.util.ArrayList;

public class RechargeVoucherPhotoSelectListener implements PhotoPickDialog.PhotoPickCallback {

    public final RechargeUploadVoucherActivity activity;

    public RechargeVoucherPhotoSelectListener(RechargeUploadVoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPhotosSelected(ArrayList<Photo> photos) {
        RechargeUploadVoucherActivity.setPhotos(activity, photos);
        RechargeUploadVoucherActivity.getPresenter(activity).uploadImages(activity, photos);
    }
}
