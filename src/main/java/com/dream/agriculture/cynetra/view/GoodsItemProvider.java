/*
 * Item provider that renders a single goods card: a square image sized from the grid's width, a
 * price-and-standard line and a title. setLayoutManager must be called before any convert, since
 * the image size is read from the stored GridLayoutManager; if it is still null, convert throws a
 * NullPointerException. Clicks on the card container go to a listener built with this provider,
 * which can read the stored context back through the static getContext.
 */
package com.dream.agriculture.cynetra.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.dream.agriculture.R;

import app.home.data.GoodsItem;
import app.home.provider.GoodsItemClickListener;
import app.base.BaseViewHolder;
import app.adapter.BaseItemProvider;
import app.session.ImageLoader;

public class GoodsItemProvider extends BaseItemProvider<GoodsItem, GoodsItemProvider.ViewHolder> {

    public Context context;
    public GridLayoutManager layoutManager;

    public GoodsItemProvider(Context mContext) {
        this.context = mContext;
    }

    // Lets the click listener reach the host context.
    public static Context getContext(GoodsItemProvider provider) {
        return provider.context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.goods_item_provider, parent, false);
        return new ViewHolder(view);
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void convert(@NonNull ViewHolder holder, @NonNull GoodsItem goodsItem) {
        // getWidth returns an int, so the subtraction and division use integer math before the
        // float conversion. A 1080 px wide layout gives (1080 - 96) / 2 = 492, and 1081 px also
        // gives 492. The 96 px are removed before the remainder is halved.
        float width = (layoutManager.getWidth() - 96) / 2;
        // Width and height use the same value, so the image is square.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int)width, (int) width);
        holder.ivGoodsImg.setLayoutParams(params);
        ImageLoader.loadResource(holder.ivGoodsImg, goodsItem.getGoodsUrl());
        // Price and standard are joined by a slash; for example, price 12 and standard kg show as
        // 12/kg. Either value that is null prints as the text null.
        holder.tvGoodsContent.setText(goodsItem.getGoodsPrice() + "/" + goodsItem.getGoodsStandards());
        holder.tvGoodsTitle.setText(goodsItem.getGoodsTitle());
        // A new listener is attached on each bind, replacing the one left from the row's previous
        // item.
        holder.goodsItem.setOnClickListener(new GoodsItemClickListener(this));
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.goods_item)
        public LinearLayout goodsItem;

        @BindView(R.id.iv_goodsImg)
        public ImageView ivGoodsImg;

        @BindView(R.id.tv_goodsTitle)
        public TextView tvGoodsTitle;

        @BindView(R.id.tv_goodsContent)
        public TextView tvGoodsContent;

        public ViewHolder(View itemView) {
            super(itemView);
         }
    }

}
