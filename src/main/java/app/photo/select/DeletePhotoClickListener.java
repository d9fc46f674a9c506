/*
 * Removes the tapped photo tile's image from the adapter when its delete button is clicked.
 */
package app.photo.select;

import android.view.View;

public class DeletePhotoClickListener implements View.OnClickListener {
    public final PhotoPickDialog.PhotoViewHolder holder;
    public final PhotoPickDialog adapter;

    public DeletePhotoClickListener(PhotoPickDialog.PhotoViewHolder holder, PhotoPickDialog adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time, not bind time, so it follows earlier removals that
        // shifted this tile.
        int selectedPos = holder.getLayoutPosition();
        adapter.removeItem(selectedPos);
    }
}
