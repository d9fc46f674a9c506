/*
 * Supplies the store card in a goods order. It inflates the shop layout, fills it from a StoreInfo
 * and makes the whole card clickable. The constructor stores a context, a GoodsItem and a view
 * type, each readable through a static getter. Each ViewHolder keeps its provider in outer and
 * passes itself, the provider and its row view to ShopInfoClickListener. Binding also stores the
 * StoreInfo as the row view's tag.
 */
package com.dream.agriculture.cynetra.goodorder.view;

import android.content.Context;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dream.agriculture.R;

import app.agent.model.StoreInfo;
import app.goods.model.GoodsItem;
import app.goodsorder.view.ShopInfoClickListener;
import app.home.provider.PriceUtils;
import app.session.ImageLoader;
import app.adapter.BaseItemProvider;
import app.base.BaseViewHolder;

/**
 * @Description 商品店铺信息
 */
public class ShopInfoProvider extends BaseItemProvider<StoreInfo, ShopInfoProvider.ViewHolder> {
    public Context context;
    /**
     * Held as given and returned by getStoreCallback; no other code in this class reads it.
     */
    public GoodsItem storeCallback;
    /**
     * Only read back through getViewType; this class does not use it otherwise.
     */
    public int viewType;

    public ShopInfoProvider(Context context, GoodsItem storeCallback, int viewType) {
        this.context = context;
        this.storeCallback = storeCallback;
        this.viewType = viewType;
    }

    /**
     * The three static accessors mirror the public fields; passing a null provider throws
     * NullPointerException.
     */
    public static Context getContext(ShopInfoProvider provider) {
        return provider.context;
    }

    public static GoodsItem getStoreCallback(ShopInfoProvider provider) {
        return provider.storeCallback;
    }

    public static int getViewType(ShopInfoProvider provider) {
        return provider.viewType;
    }

    @NonNull
    @Override
    public ShopInfoProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View infoView = inflater.inflate(R.layout.goods_order_shop_info_view, parent, false);
        ShopInfoProvider.ViewHolder holder = new ShopInfoProvider.ViewHolder(infoView);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder helper, @NonNull StoreInfo item) {
        helper.agentStoreAdress.setText(item.getStoreAddr());
        // Only the first image is shown, and only when the list is non-null and non-empty;
        // otherwise the image view is left as it was.
        if (item.getStoreImg() != null && item.getStoreImg().size() > 0) {
            ImageLoader.loadImage(helper.agentStoreImg, item.getStoreImg().get(0));
        }
        helper.agentStoreName.setText(item.getStoreName());
        helper.agentStorePhone.setText("电话：" + item.getTelPhone());
        // Title is the owner name followed by a fixed suffix, so an owner name "A" yields "A的店".
        helper.agentStoreTitle.setText(item.getStoreOwnerName() + "的店");
        // The distance text is whatever PriceUtils.formatKm returns for the raw distance.
        helper.tvDistance.setText(PriceUtils.formatKm(item.getDistance()));
        // Attaches the bound StoreInfo to the row view, which is the same view handed to the click
        // listener.
        helper.itemView.setTag(item);
    }


    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.agent_store_item)
        public LinearLayout agentStoreItem;
        @BindView(R.id.agent_store_img)
        public ImageView agentStoreImg;
        @BindView(R.id.agent_store_title)
        public TextView agentStoreTitle;
        @BindView(R.id.agent_store_adress)
        public TextView agentStoreAdress;
        @BindView(R.id.agent_store_name)
        public TextView agentStoreName;
        @BindView(R.id.agent_store_phone)
        public TextView agentStorePhone;
        @BindView(R.id.tv_distance)
        public TextView tvDistance;
        /**
         * Explicit handle on the enclosing provider, the same object that ShopInfoProvider.this
         * names inside this class.
         */
        public ShopInfoProvider outer = ShopInfoProvider.this;

        public ViewHolder(final View itemView) {
            super(itemView);
            // The listener is set once per holder, not per bind, so it gets the row view rather
            // than the data; the current StoreInfo is in that view's tag.
            itemView.setOnClickListener(new ShopInfoClickListener(this,ShopInfoProvider.this,itemView));
        }
    }


}
