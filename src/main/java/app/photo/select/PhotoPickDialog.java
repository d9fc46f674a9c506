/*
 * Feeds a RecyclerView with one tile per picked image, followed by a single add tile while fewer
 * than maxCount images are held. Photo tiles load their image through GlideImageEngine, open a
 * preview on tap and remove themselves through a delete button. The add tile opens an EasyPhotos
 * album capped at the free slots. Album results reach the PhotoPickCallback listener and are not
 * added to items here. Each mutator calls notifyDataSetChanged so the item count and the trailing
 * add tile are recomputed.
 */
package app.photo.select;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.mivaro.library.R;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import app.session.GlideImageEngine;

import java.util.ArrayList;
import java.util.List;

public class PhotoPickDialog extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list itself, so addItem and
     * removeItem change that same list.
     */
    public List<SelectedImage> items = new ArrayList<>();
    public final Activity activity;
    public PhotoPickCallback listener;
    /**
     * Default 1 means the add tile shows only while the list is empty.
     */
    public int maxCount = 1;

    public PhotoPickDialog(Activity activity, List<SelectedImage> items) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // One extra slot holds the add tile while below the cap; e.g. maxCount 3 with 2 items
        // gives 3 slots, and with 3 items gives 3 slots and no add tile.
        if (items.size() < maxCount) {
            return items.size() + 1;
        }
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the slot right after the last image, which exists only below the cap, is type 1,
        // the add tile; every other position is an image.
        if (position == items.size()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The add tile has nothing to bind, since its click listener is wired once in its
        // constructor.
        if (holder instanceof PhotoViewHolder) {
            GlideImageEngine.getInstance().loadPhoto(activity, items.get(position).photo.uri, PhotoViewHolder.getPhotoView((PhotoViewHolder) holder));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view types here must match the 0 and 1 returned by getItemViewType.
        if (viewType == 0) {
            return new PhotoViewHolder(LayoutInflater.from(activity).inflate(R.layout.select_multi_photo_item, parent, false));
        } else {
            return new AddPhotoViewHolder(LayoutInflater.from(activity).inflate(R.layout.select_multi_add_photo_item, parent, false));
        }
    }

    public void addItem(SelectedImage image) {
        items.add(image);
        notifyDataSetChanged();
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        // Redraws because a new cap can add or remove the trailing add tile.
        notifyDataSetChanged();
    }

    public void addItems(List<SelectedImage> images) {
        items.addAll(images);
        notifyDataSetChanged();
    }

    public void removeItem(int selectedPos) {
        // Removes by index, taken from the holder's layout position; redrawing everything also
        // brings the add tile back once the list drops below maxCount.
        items.remove(selectedPos);
        notifyDataSetChanged();
    }

    public List<SelectedImage> getItems() {
        return items;
    }

    public void setListener(PhotoPickCallback listener) {
        this.listener = listener;
    }

    public interface PhotoPickCallback {
        void onPhotosSelected(ArrayList<Photo> photos);
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        public final View deleteButton;
        public final ImageView photoView;

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.photo);
            deleteButton = itemView.findViewById(R.id.delete_photo);
            deleteButton.setOnClickListener(new DeletePhotoClickListener(this, PhotoPickDialog.this));
            photoView.setOnClickListener(new PreviewPhotoClickListener(this, PhotoPickDialog.this));
        }

        public static ImageView getPhotoView(PhotoViewHolder holder) {
            return holder.photoView;
        }
    }

    public class AddPhotoViewHolder extends RecyclerView.ViewHolder {
        public final View addButton;
        /**
         * Lets AlbumSelectCallback reach the adapter's listener through the holder.
         */
        final PhotoPickDialog dialog = PhotoPickDialog.this;

        public AddPhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            addButton = itemView.findViewById(R.id.add_photo);
            addButton.setOnClickListener(new AddPhotoClickListener(this, PhotoPickDialog.this));
        }

        public static void onAddClick(AddPhotoViewHolder holder) {
            holder.openAlbum();
        }

        // Opens the album for the slots that are still free
        private void openAlbum() {
            // While the add tile is shown, getItemCount is items plus one, so maxCount -
            // getItemCount() + 1 equals the free slots; e.g. maxCount 9 with 3 items gives 9 - 4 +
            // 1 = 6.
            EasyPhotos.createAlbum(getActivity(PhotoPickDialog.this), true, false, GlideImageEngine.getInstance()).setFileProviderAuthority("com.dream.agriculture.fileprovider")
                    .setCount(getMaxCount(PhotoPickDialog.this) - getItemCount() + 1).start(new AlbumSelectCallback(this));
        }
    }

    public static Activity getActivity(PhotoPickDialog dialog) {
        return dialog.activity;
    }

    public static List getItemList(PhotoPickDialog dialog) {
        return dialog.items;
    }

    public static PhotoPickCallback getListener(PhotoPickDialog dialog) {
        return dialog.listener;
    }

    public static int getMaxCount(PhotoPickDialog dialog) {
        return dialog.maxCount;
    }
}
