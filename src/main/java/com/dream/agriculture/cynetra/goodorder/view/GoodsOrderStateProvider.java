/*
 * Supplies the order-state row and switches between two panels by the order's state. The no-info
 * panel shows for "ready_stock_up", and the info panel shows for any other state. No views are
 * filled with order data here.
 */
package com.dream.agriculture.cynetra.goodorder.view;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.dream.agriculture.R;

import app.goodsorder.model.ReceivedOrderInfo;
import app.adapter.BaseItemProvider;
import app.base.BaseViewHolder;

/**
 * @Description 商品订单状态显示布局
 */
public class GoodsOrderStateProvider extends BaseItemProvider<ReceivedOrderInfo, GoodsOrderStateProvider.ViewHolder> {

    @NonNull
    @Override
    public GoodsOrderStateProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View infoView = inflater.inflate(R.layout.goods_order_state_view, parent, false);
        GoodsOrderStateProvider.ViewHolder holder = new GoodsOrderStateProvider.ViewHolder(infoView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder helper, @NonNull ReceivedOrderInfo item) {
        // Comparing from the literal means a null orderState takes the else branch instead of
        // throwing.
        if ("ready_stock_up".equals(item.orderState)) {
            helper.noneInfoView.setVisibility(View.VISIBLE);
            // GONE rather than INVISIBLE, so the hidden panel takes no space; after each bind
            // exactly one of the two panels is visible.
            helper.infoView.setVisibility(View.GONE);
        } else {
            helper.noneInfoView.setVisibility(View.GONE);
            helper.infoView.setVisibility(View.VISIBLE);
        }
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.info)
        public View infoView;
        @BindView(R.id.none_info)
        public View noneInfoView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
