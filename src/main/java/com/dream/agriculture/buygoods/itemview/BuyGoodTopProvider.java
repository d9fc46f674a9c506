/*
 * Renders the top summary card of the buying screen from a PlanTotals: planned versus actually
 * received amount and weight. onCreateViewHolder inflates the card layout. onBindViewHolder pushes
 * the four totals into two ring progress bars and four labels. The holder's click handler opens
 * AddPlanActivity when the to-plan label is tapped.
 */
package com.dream.agriculture.buygoods.itemview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.dream.agriculture.buygoods.AddPlanActivity;

import app.buygoods.model.PlanTotals;
import app.home.provider.PriceUtils;
import app.adapter.BaseItemProvider;
import app.base.BaseViewHolder;

public class BuyGoodTopProvider extends BaseItemProvider<PlanTotals, BuyGoodTopProvider.ViewHolder> {
    @androidx.annotation.NonNull
    @Override
    public ViewHolder onCreateViewHolder(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.buy_goods_top_view, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull ViewHolder viewHolder, @androidx.annotation.NonNull PlanTotals planTotals) {
        // longValue drops any fractional part of the amounts before they reach the money ring,
        // while the weights keep theirs as doubles.
        viewHolder.moneyRingProgressBar.setAmountProgress(planTotals.getPlanAmt().longValue(), planTotals.getActrecAmt().longValue());
        viewHolder.weightRingProgressBar.setWeightProgress(planTotals.getPlanWgt().doubleValue(), planTotals.getActrecWgt().doubleValue());
        // Amount labels pass through PriceUtils.formatWan before the 元 suffix. Weight labels print
        // the raw value's string form followed by 斤.
        viewHolder.tvPlanMoney.setText(PriceUtils.formatWan(planTotals.getPlanAmt()) + "元");
        viewHolder.tvActualMoney.setText(PriceUtils.formatWan(planTotals.getActrecAmt()) + "元");
        viewHolder.tvPlanWeight.setText(planTotals.getPlanWgt() + "斤");
        viewHolder.tvActualWeight.setText(planTotals.getActrecWgt() + "斤");


    }

    public class ViewHolder extends BaseViewHolder implements View.OnClickListener {
        @BindView(R.id.to_plan)
        public TextView tvPlan;
        @BindView(R.id.plan_money)
        public TextView tvPlanMoney;
        @BindView(R.id.actual_money)
        public TextView tvActualMoney;
        @BindView(R.id.plan_weight)
        public TextView tvPlanWeight;
        @BindView(R.id.actual_weight)
        public TextView tvActualWeight;
        @BindView(R.id.money_ring)
        public RingProgressBar moneyRingProgressBar;
        @BindView(R.id.weight)
        public RingProgressBar weightRingProgressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            // tvPlan must already be bound when this constructor body runs, otherwise this line
            // throws NullPointerException.
            tvPlan.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v == tvPlan) {
                // The cast throws ClassCastException if the label's context is not an Activity, so
                // the card has to be inflated with an Activity context.
                AddPlanActivity.startAction((Activity) tvPlan.getContext(), 100);
            }
        }
    }

}
