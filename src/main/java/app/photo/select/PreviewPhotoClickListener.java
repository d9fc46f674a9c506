/*
 * Opens PhotoPreviewActivity for the tapped photo tile, passing that item's Photo under the
 * "photo" extra.
 */
package app.photo.select;

import android.content.Intent;
import android.view.View;

import com.mivaro.library.view.selectphoto.PhotoPreviewActivity;

public class PreviewPhotoClickListener implements View.OnClickListener {
    public final PhotoPickDialog.PhotoViewHolder holder;
    public final PhotoPickDialog adapter;

    public PreviewPhotoClickListener(PhotoPickDialog.PhotoViewHolder holder, PhotoPickDialog adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(PhotoPickDialog.getActivity(adapter), PhotoPreviewActivity.class);
        // The holder's layout position indexes the adapter's raw item list, hence the cast to
        // SelectedImage; only photo tiles carry this listener, so the index points at an image.
        intent.putExtra("photo", ((SelectedImage) PhotoPickDialog.getItemList(adapter).get(holder.getLayoutPosition())).photo);
        PhotoPickDialog.getActivity(adapter).startActivity(intent);
    }
}
