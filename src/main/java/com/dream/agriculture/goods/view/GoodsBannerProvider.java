/*
 * Renders the top block of the goods detail list: an image banner with a current/total page
 * counter, a back button and the price. onBindViewHolder branches on whether the detail bean is
 * empty. An empty bean shows zero pages and an out-of-stock label; otherwise the image list feeds
 * the banner, and a page-change listener receives both this provider and the holder. The holder's
 * back button gets an ActivityFinishListener built from the holder and the provider.
 */
package com.dream.agriculture.goods.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.youth.banner.Banner;

import app.goods.listener.ActivityFinishListener;
import app.goods.listener.BannerPageChangeListener;
import app.goods.model.GoodsDetailBean;
import app.home.provider.PriceUtils;
import app.home.provider.StringBannerAdapter;
import app.base.BaseViewHolder;
import app.adapter.BaseItemProvider;

import java.util.List;

//商品详情信息Provider
public class GoodsBannerProvider extends BaseItemProvider<GoodsDetailBean, GoodsBannerProvider.ViewHolder> {

    public static final int TYPE_BANNER = 0;

    public Context context;

    public GoodsBannerProvider(Context context) {
        // The context is later cast to LifecycleOwner for the banner, so it must be a lifecycle
        // owner such as an activity, or binding throws ClassCastException.
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.goods_item_info_banner_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder helper, @NonNull GoodsDetailBean item) {
        // Empty details leave the banner without an adapter; only the counters and the price text
        // change.
        if (item.isEmpty()) {
            helper.currentPage.setText("0");
            helper.totalPage.setText("0");
            helper.tvGoodsPrice.setText("商品缺货");
        } else {
            List<String> bannerList = item.getGoodsDetail();
            helper.currentPage.setText("1");
            // The counter starts at page 1 of the list size; with three images the views read 1
            // and 3.
            helper.totalPage.setText(String.valueOf(bannerList.size()));
            helper.vpgFarmBanner.addBannerLifecycleObserver((LifecycleOwner) context)
                    .setAdapter(new StringBannerAdapter(bannerList))
                    .addOnPageChangeListener(new BannerPageChangeListener(this, helper));
            // The price text is PriceUtils.formatYuan's result with 元 appended.
            String str = PriceUtils.formatYuan(item.getGoodsPrice()) + "元";
            helper.tvGoodsPrice.setText(str);
        }
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.vpg_farm_Banner)
        public Banner vpgFarmBanner;
        @BindView(R.id.current_page)
        public TextView currentPage;
        @BindView(R.id.total_page)
        public TextView totalPage;

        @BindView(R.id.back)
        public View backView;
        @BindView(R.id.tv_goods_price)
        public TextView tvGoodsPrice;

        public ViewHolder(View view) {
            // backView must already be assigned when super(view) returns, because it is used right
            // away below.
            super(view);
            //返回
            backView.setOnClickListener(new ActivityFinishListener(this, GoodsBannerProvider.this));
        }
    }
}
