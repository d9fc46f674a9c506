package com.huantansheng.easyphotos;

import android.app.Activity;
import android.net.Uri;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;

/**
 * Stand-in for the EasyPhotos album/camera picker (not served; a real album needs a device). The
 * "album" holds the image files named by the system property agriculture.photos (paths joined by
 * the path separator), which the test or the user provides: start hands back up to setCount of
 * them that exist, or cancels when there are none.
 */
public class EasyPhotos {

    public final Activity activity;
    public String fileProviderAuthority;
    public int count = 1;

    private EasyPhotos(Activity activity) {
        this.activity = activity;
    }

    /**
     * The camera flag, width flag and image engine are ignored here; the library uses them for its
     * album screen.
     */
    public static EasyPhotos createAlbum(Activity activity, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return new EasyPhotos(activity);
    }

    public EasyPhotos setFileProviderAuthority(String authority) {
        this.fileProviderAuthority = authority;
        return this;
    }

    public EasyPhotos setCount(int count) {
        this.count = count;
        return this;
    }

    public void start(SelectCallback callback) {
        ArrayList<Photo> photos = new ArrayList<>();
        for (String path : System.getProperty("agriculture.photos", "").split(File.pathSeparator)) {
            File file = new File(path);
            if (photos.size() < count && !path.isEmpty() && file.isFile()) {
                photos.add(new Photo(Uri.fromFile(file), file.getPath()));
            }
        }
        if (photos.isEmpty()) {
            callback.onCancel();
        } else {
            callback.onResult(photos, false);
        }
    }
}
