/*
 * Receives the photos picked in the photo dialog for the agent application. It stores the list on
 * the activity first, then hands the same list to the activity's presenter for upload.
 */
package app.ui.shop;

import com.dream.agriculture.user.view.subpage.ApplyAgentActivity;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import app.photo.select.PhotoPickDialog;

import java.util.ArrayList;

public class ApplyAgentPhotoSelectListener implements PhotoPickDialog.PhotoPickCallback {

    public final ApplyAgentActivity activity;

    public ApplyAgentPhotoSelectListener(ApplyAgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPhotosSelected(ArrayList<Photo> photos) {
        activity.selectPhotoList = photos;
        ApplyAgentActivity.getPresenter(activity).uploadImages(activity, photos);
    }
}
