/*
 * Receives the EasyPhotos album result started from an add tile and hands the chosen photos to the
 * listener of that tile's adapter; cancelling does nothing.
 */
package app.photo.select;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public class AlbumSelectCallback extends SelectCallback {
    public final PhotoPickDialog.AddPhotoViewHolder holder;

    public AlbumSelectCallback(PhotoPickDialog.AddPhotoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
        // With no listener set, the selected photos are dropped, and the original-size flag is
        // ignored either way.
        if (PhotoPickDialog.getListener(holder.dialog) != null) {
            PhotoPickDialog.getListener(holder.dialog).onPhotosSelected(photos);
        }
    }

    @Override
    public void onCancel() {

    }
}
