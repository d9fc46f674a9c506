/*
 * Preview screen: it reads the Photo from its launch intent, draws its uri with the shared Glide
 * engine, and makes the image view itself the close control.
 */
package com.mivaro.library.view.selectphoto;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.mivaro.library.R;

import app.photo.select.CloseClickListener;
import app.session.GlideImageEngine;

/**
 * Shows one picked photo (the Parcelable extra "photo") full screen; a tap closes it.
 */
public class PhotoPreviewActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_preview);
        ImageView imageView = findViewById(R.id.preview_photo);
        Photo photo = getIntent().getParcelableExtra("photo");
        // Without the extra, the view stays empty.
        if (photo != null) {
            GlideImageEngine.getInstance().loadPhoto(this, photo.uri, imageView);
        }
        // Set whether or not a photo was loaded, so a tap always closes the screen.
        imageView.setOnClickListener(new CloseClickListener(this));
    }
}
