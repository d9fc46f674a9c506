/*
 * Banner adapter that shows each string as one full-size, center-cropped image. The string goes
 * unchanged to ImageLoader as the image source, and each holder is a bare ImageView made in
 * onCreateHolder.
 */
package app.home.provider;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.session.ImageLoader;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class StringBannerAdapter extends BannerAdapter<String, StringBannerAdapter.StringBannerHolder> {
    public StringBannerAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public StringBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
//        1、设置宽高
//        2、设置图片填充模式
        ImageView imageView = new ImageView(parent.getContext());
        // MATCH_PARENT on both sides makes each page fill the banner. CENTER_CROP covers the view
        // and trims what overflows.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new StringBannerHolder(imageView);

    }

    @Override
    public void onBindView(StringBannerHolder holder, String data, int position, int size) {
        //        加载图片路径
        ImageLoader.loadImage(holder.imageView, data);
    }

    /**
     * Keeps the ImageView it was built with, so onBindView needs no view lookup.
     */
    class StringBannerHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public StringBannerHolder(@NonNull ImageView view) {
            super(view);
            imageView = view;
        }
    }
}
