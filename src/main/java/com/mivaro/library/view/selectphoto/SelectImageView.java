package com.mivaro.library.view.selectphoto;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.photo.select.PhotoPickDialog;
import app.photo.select.SelectedImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked photos with a trailing add cell, drawn by a PhotoPickDialog adapter; the add cell
 * opens the album and the picks go to the select-image listener.
 */
public class SelectImageView extends RecyclerView {

    public PhotoPickDialog adapter;

    public SelectImageView(Context context) {
        this(context, null);
    }

    public SelectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Four cells per row.
        setLayoutManager(new GridLayoutManager(context, 4));
        // The context is cast to Activity, so creating this view with any other context throws
        // ClassCastException.
        adapter = new PhotoPickDialog((Activity) context, new ArrayList<>());
        setAdapter(adapter);
    }

    public void setMaxPhoto(int maxPhoto) {
        adapter.setMaxCount(maxPhoto);
    }

    public void setSelectImageListener(PhotoPickDialog.PhotoPickCallback listener) {
        adapter.setListener(listener);
    }

    public void addImage(SelectedImage image) {
        adapter.addItem(image);
    }

    /**
     * Does the same as addImage.
     */
    public void addPhoto(SelectedImage image) {
        adapter.addItem(image);
    }

    public List<SelectedImage> getSelectImages() {
        return adapter.getItems();
    }
}
