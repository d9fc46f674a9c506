/*
 * Shows a grid of photos from a list of URLs. Each cell is a code-built ImageView that is forced
 * square and cropped to fill. Binding hands the image view and the URL to ImageLoader.
 */
package app.buygoods.common.ui;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.session.ImageLoader;

import java.util.List;

/**
 * Grid of uploaded photos given by their URLs, each drawn as a square thumbnail.
 */
public class PhotoGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final List<String> urls;

    public PhotoGridAdapter(Activity activity, List<String> urls) {
        this.activity = activity;
        this.urls = urls;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(activity) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // As tall as the grid's column is wide.
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        };
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setPadding(4, 4, 4, 4);
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The item view is always the ImageView built above, so the cast holds.
        ImageLoader.loadImage((ImageView) holder.itemView, urls.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no cell is ever bound against it.
        return urls == null ? 0 : urls.size();
    }
}
