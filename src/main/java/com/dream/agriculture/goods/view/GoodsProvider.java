/*
 * Supplies goods list rows. onCreateViewHolder inflates the goods item layout and wraps it in a
 * ViewHolder. onBindViewHolder fills that row from a GoodsItem: a rounded image, the name, a price
 * in 元 taken from the first detail entry, and a hot badge. The bound item is stored as the row's
 * tag, and every holder sends row clicks to a GoodsDetailClickListener built from the holder, this
 * provider and the row view.
 */
package com.dream.agriculture.goods.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.dream.agriculture.R;

import app.home.provider.PriceUtils;
import app.goods.model.GoodsDetailBean;
import app.goods.model.GoodsItem;
import app.goods.listener.GoodsDetailClickListener;
import app.adapter.BaseItemProvider;
import app.base.BaseViewHolder;
import app.session.ImageLoader;

import java.util.List;

public class GoodsProvider extends BaseItemProvider<GoodsItem, GoodsProvider.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.goods_item_provider, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder helper, @NonNull GoodsItem item) {
        ImageLoader.loadRounded(
                helper.ivGoodsImg,
                item.getGoodsImgUrl(),
                20);

        helper.tvGoodsTitle.setText(item.getGoodsName());
        List<GoodsDetailBean> details = item.getDetails();
        // The price comes only from the first detail entry; with a null or empty list the price
        // text is cleared, so a recycled view does not keep the previous item's price.
        if (details != null && details.size() > 0) {
            GoodsDetailBean goodsDetailBean = details.get(0);
            long content = goodsDetailBean.getGoodsPrice();
            String goodsPrice = PriceUtils.formatYuan(content);

            helper.tvGoodsContent.setText(goodsPrice + "元");
        } else {
            helper.tvGoodsContent.setText("");
        }
        // A null isHot counts as not hot, and only the value 1 shows the badge, so 0 or 2 both
        // hide it.
        boolean isHot;
        if (item.getIsHot() != null) {
            isHot = item.getIsHot() == 1;
        } else {
            isHot = false;
        }
        helper.tvIsHot.setVisibility(isHot ? View.VISIBLE : View.GONE);
        // The tag is overwritten on every bind, so it holds the item this recycled row shows now.
        helper.itemView.setTag(item);
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_goodsImg)
        public ImageView ivGoodsImg;
        @BindView(R.id.tv_goodsTitle)
        public TextView tvGoodsTitle;
        @BindView(R.id.tv_goodsContent)
        public TextView tvGoodsContent;
        @BindView(R.id.tv_good_is_hot)
        public TextView tvIsHot;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new GoodsDetailClickListener(this, GoodsProvider.this, itemView));
        }


    }
}
