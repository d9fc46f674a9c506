/*
 * Item provider for the PlanTotals row at the top of the sell screen. onCreateViewHolder inflates
 * sell_goods_top_view, and the ViewHolder finds its three text views and sets their click
 * listeners once. onBindViewHolder only writes text, so rebinding never adds listeners.
 */
package com.dream.agriculture.sellgoods.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dream.agriculture.R;

import app.adapter.BaseItemProvider;
import app.base.BaseViewHolder;
import app.buygoods.model.PlanTotals;
import app.home.provider.PriceUtils;
import app.sellgoods.view.SellGoodOrderButtonListener;
import app.sellgoods.view.SellGoodOrdersClickListener;

/**
 * 描述：卖货顶部layout, today's sold amount and weight; both the amount and the order button open
 * the sell orders.
 */
public class SellGoodTopProvider extends BaseItemProvider<PlanTotals, SellGoodTopProvider.ViewHolder> {
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.sell_goods_top_view, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull PlanTotals planTotals) {
        // The amount goes through PriceUtils.formatWan before the 元 unit is added. The weight is
        // printed as getActrecWgt returns it, with 斤 added.
        viewHolder.money.setText(PriceUtils.formatWan(planTotals.getActrecAmt()) + "元");
        viewHolder.weight.setText(planTotals.getActrecWgt() + "斤");
    }

    /**
     * An inner class, so its listeners can be given the provider through SellGoodTopProvider.this.
     * The weight view gets no listener.
     */
    public class ViewHolder extends BaseViewHolder {
        public TextView money;
        public TextView weight;
        public TextView orders;

        public ViewHolder(View itemView) {
            super(itemView);
            money = itemView.findViewById(R.id.money);
            weight = itemView.findViewById(R.id.weight);
            orders = itemView.findViewById(R.id.sell_orders);
            money.setOnClickListener(new SellGoodOrdersClickListener(this, SellGoodTopProvider.this));
            orders.setOnClickListener(new SellGoodOrderButtonListener(this, SellGoodTopProvider.this));
        }
    }
}
