/*
 * Banner adapter that shows each NewsInfo as one full-size, center-cropped image. Each holder
 * wraps a bare ImageView made in onCreateHolder, and onBindView loads the image named by the
 * item's title value through ImageLoader.
 */
package app.home.provider;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.session.ImageLoader;
import app.home.data.NewsInfo;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ProductBannerAdapter extends BannerAdapter<NewsInfo, ProductBannerAdapter.BannerImageHolder> {
    public ProductBannerAdapter(List<NewsInfo> datas) {
        super(datas);
    }

    @Override
    public ProductBannerAdapter.BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
//        1、设置宽高
//        2、设置图片填充模式
        ImageView imageView = new ImageView(parent.getContext());
        // MATCH_PARENT on both sides makes each page fill the banner. CENTER_CROP scales the image
        // to cover the view and trims what overflows rather than leaving gaps.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ProductBannerAdapter.BannerImageHolder(imageView);

    }

    @Override
    public void onBindView(ProductBannerAdapter.BannerImageHolder holder, NewsInfo data, int position, int size) {
        //        加载图片路径
        ImageLoader.loadImage(holder.imageView, data.getTitle());
    }

    /**
     * Keeps the ImageView it was built with, so binding needs no view lookup.
     */
    class BannerImageHolder extends RecyclerView.ViewHolder {


        public ImageView imageView;

        public BannerImageHolder(@NonNull ImageView view) {
            super(view);
            imageView = view;
        }
    }
}
