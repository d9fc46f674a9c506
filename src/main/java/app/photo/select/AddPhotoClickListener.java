/*
 * Routes a click on the add tile to AddPhotoViewHolder.onAddClick, which opens the album for the
 * free slots; the stored adapter is not read here.
 */
package app.photo.select;

import android.view.View;

public class AddPhotoClickListener implements View.OnClickListener {
    public final PhotoPickDialog.AddPhotoViewHolder holder;
    public final PhotoPickDialog adapter;

    public AddPhotoClickListener(PhotoPickDialog.AddPhotoViewHolder holder, PhotoPickDialog adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        PhotoPickDialog.AddPhotoViewHolder.onAddClick(holder);
    }
}
