/*
 * Item provider for the home screen header, which holds a search entry, an image banner and the
 * news block. When each ViewHolder is created, it gives its banner an empty ProductBannerAdapter
 * and attaches the search and banner click listeners. convert then pushes a HomeDataResponse into
 * the news block and the banner adapter. All holders share the activity given to the constructor,
 * and the listeners reach it through the static getActivity.
 */
package com.dream.agriculture.cynetra.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import app.home.data.HomeDataResponse;
import app.home.provider.ProductBannerAdapter;
import app.home.provider.HomeBannerClickListener;
import app.home.provider.HomeSearchClickListener;
import app.adapter.BaseItemProvider;
import app.base.BaseViewHolder;

import java.util.ArrayList;

public class HomeTopProvider extends BaseItemProvider<HomeDataResponse, HomeTopProvider.ViewHolder> {



    public Activity activity;
    public HomeTopProvider(Activity mActivity) {
        this.activity = mActivity;
    }

    // Lets the click listeners reach the host activity.
    public static Activity getActivity(HomeTopProvider provider) {
        return provider.activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
       View view = inflater.inflate(R.layout.home_top_header_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void convert(@NonNull ViewHolder viewHolder, @NonNull HomeDataResponse homeDataResponse) {

        // HomeNewsView.setData ignores a null list, so the previous news titles stay visible.
        viewHolder.hvHomeNews.setData(homeDataResponse.getHomeFarSourceInfos());
        // The adapter is created in the holder's constructor, so this check passes for every
        // holder built by onCreateViewHolder.
        if (viewHolder.bannerAdapter != null) {
            viewHolder.bannerAdapter.setDatas(homeDataResponse.getHomeBannerInfos());
        }
    }


    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.etv_CyneTraSearch)
        public TextView etvCyneTraSearch;

        @BindView(R.id.b_home_banner)
        public Banner mHomeBanner;

        // 新闻
        @BindView(R.id.nv_home_news)
        public HomeNewsView hvHomeNews;

        public ProductBannerAdapter bannerAdapter;
        /**
         * Exposes the enclosing provider to any code that is handed this holder.
         */
        public HomeTopProvider homeTopProvider = HomeTopProvider.this;

        public ViewHolder(View itemView) {
            super(itemView);
            initBanner();
            // The search listener receives both this holder and the enclosing provider.
            etvCyneTraSearch.setOnClickListener(new HomeSearchClickListener(this, HomeTopProvider.this));
        }

        /**
         * 初始化轮播数据
         */
        private void initBanner() {
            bannerAdapter = new ProductBannerAdapter(new ArrayList<>());
            // The activity must implement LifecycleOwner, or this cast throws ClassCastException
            // when the holder is created. The banner adapter starts with an empty list, and
            // convert fills it later.
            mHomeBanner.addBannerLifecycleObserver((LifecycleOwner) activity)
                    .setAdapter(bannerAdapter)
                    .setOnBannerListener(new HomeBannerClickListener(this))
                    .setIndicator(new CircleIndicator(activity));
        }

    }
}
