/*
 * Supplies the banner row at the top of a goods page. It inflates the banner layout and wraps it
 * in a ViewHolder, and each bind shows the image count and attaches a pager adapter and a page
 * listener. ViewHolder is an inner class, so each holder keeps its creating provider and passes
 * itself and that provider to the back listener. The bind step likewise passes the provider and
 * holder to BannerPageListener.
 */
package com.dream.agriculture.cynetra.goodorder.view;

import android.content.Context;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.mivaro.library.view.HomeViewPager;

import app.goodsorder.view.BannerBackListener;
import app.goodsorder.view.BannerPageListener;
import app.home.data.ResArrItem;
import app.home.data.ResArrResponse;
import app.goods.listener.ImagePagerAdapter;
import app.adapter.BaseItemProvider;
import app.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * @Description 商品顶部轮播图
 */
public class GoodsItemBannerProvider extends BaseItemProvider<ResArrResponse, GoodsItemBannerProvider.ViewHolder> {

    /**
     * Context given by the creator; nothing in this class reads it.
     */
    public Context context;

    public GoodsItemBannerProvider(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public GoodsItemBannerProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated with attachToRoot false, so parent only supplies layout params and the view is
        // returned unattached, as a list row must be.
        View infoView = inflater.inflate(R.layout.goods_item_info_banner_view, parent, false);
        GoodsItemBannerProvider.ViewHolder holder = new GoodsItemBannerProvider.ViewHolder(infoView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder helper, @NonNull ResArrResponse item) {
        // getResArr must not return null, because size() below would then throw; with three images
        // the total label reads "3".
        ArrayList<ResArrItem> resArrItemList = item.getResArr();
        // The adapter is built with no arguments; nothing from resArrItemList is passed to it
        // here.
        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter();
        helper.totalPage.setText(String.valueOf(resArrItemList.size()));
        helper.vpgFarmBanner.setAdapter(imagePagerAdapter);
        // The listener receives both the provider and this holder, the same pair the back listener
        // gets.
        helper.vpgFarmBanner.addOnPageChangeListener(new BannerPageListener(this,helper));
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.vpg_farm_Banner)
        public HomeViewPager vpgFarmBanner;
        @BindView(R.id.current_page)
        public TextView currentPage;
        @BindView(R.id.total_page)
        public TextView totalPage;
        @BindView(R.id.back)
        public View backView;


        public ViewHolder(View itemView) {
            super(itemView);
            // backView is read right after super(itemView), so its binding must already have
            // happened inside the base constructor; otherwise this line throws
            // NullPointerException.
            backView.setVisibility(View.VISIBLE);
            backView.setOnClickListener(new BannerBackListener(this,GoodsItemBannerProvider.this));
        }
    }
}
