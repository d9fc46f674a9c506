/*
 * Shared image engine for the photo picker; it hands each URI to Glide, which loads it into the
 * given ImageView.
 */
package app.session;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * The photo picker's image engine: draws a picked photo with Glide.
 */
public class GlideImageEngine implements ImageEngine {

    /**
     * Created when the class loads; the engine keeps no state, so one instance serves every
     * caller.
     */
    private static final GlideImageEngine INSTANCE = new GlideImageEngine();

    public static GlideImageEngine getInstance() {
        return INSTANCE;
    }

    @Override
    public void loadPhoto(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).load(uri).into(imageView);
    }
}
