/*
 * Pairs an album Photo, used for thumbnail loading and preview, with a url string kept alongside
 * it.
 */
package app.photo.select;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import app.session.model.BankCardAddBottomItem;

public class SelectedImage extends BankCardAddBottomItem {
    public Photo photo;
    public String url;

    public SelectedImage(Photo photo, String url) {
        this.photo = photo;
        this.url = url;
    }
}
