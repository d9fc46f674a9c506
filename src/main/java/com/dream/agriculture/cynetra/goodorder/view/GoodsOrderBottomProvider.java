/*
 * Supplies the bottom bar of a goods order, a layout holding a state tip and a submit button.
 * Binding ignores the order data and only wires the submit button to a listener that receives the
 * provider. The static getContext lets code holding a provider read the context it was built with.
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

import app.goodsorder.model.GoodsOrderDetailInfo;
import app.goodsorder.view.GoodsOrderBottomClickListener;
import app.adapter.BaseItemProvider;
import app.base.BaseViewHolder;

/**
 * @Description 商品订单底部加载
 */
public class GoodsOrderBottomProvider extends BaseItemProvider<GoodsOrderDetailInfo, GoodsOrderBottomProvider.ViewHolder> {

    public Context context;

    public GoodsOrderBottomProvider(Context context) {
        this.context = context;
    }

    /**
     * Static equivalent of reading provider.context; a null provider throws NullPointerException.
     */
    public static Context getContext(GoodsOrderBottomProvider provider) {
        return provider.context;
    }

    @NonNull
    @Override
    public GoodsOrderBottomProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View infoView = inflater.inflate(R.layout.goods_order_bottom_view, parent, false);
        GoodsOrderBottomProvider.ViewHolder holder = new GoodsOrderBottomProvider.ViewHolder(infoView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder helper, @NonNull final GoodsOrderDetailInfo item) {
        // item is unused. Every bind attaches a new listener, which replaces the previous one
        // because a View holds a single click listener.
        helper.tvSubmit.setOnClickListener(new GoodsOrderBottomClickListener(this));
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_submit)
        public TextView tvSubmit;
        /**
         * orderStateTip is bound but never written in this class.
         */
        @BindView(R.id.order_state_tip)
        public TextView orderStateTip;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
