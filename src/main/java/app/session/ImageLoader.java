package app.session;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads images into views with Glide; the int of load/loadRounded is the corner radius in dp.
 */
public class ImageLoader {

    public static void loadImage(ImageView view, Object source) {
        Glide.with(view).load(source).into(view);
    }

    public static void loadResource(ImageView view, int resId) {
        Glide.with(view).load(resId).into(view);
    }

    public static void loadRounded(ImageView view, String url, int radius) {
        int px = DisplayUtils.dpToPx(view.getContext(), radius);
        // Converted from dp and kept at least 1px, so a radius of 0 or below still loads with
        // RoundedCorners.
        Glide.with(view).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(Math.max(px, 1)))).into(view);
    }
}
