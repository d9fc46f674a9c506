/*
 * Provider for the seller's top layout: it creates holders for PlanEligibility items by inflating
 * sell_goods_top_view with the given inflater.
 */
package app.sellgoods.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dream.agriculture.R;

import app.base.BaseViewHolder;
import app.adapter.BaseItemProvider;
import app.buygoods.model.PlanEligibility;

/**
 * 描述：供应商顶部layout
 */
public class SellGoodTopViewProvider extends BaseItemProvider<PlanEligibility, SellGoodTopViewProvider.SellGoodTopViewHolder> {
    @NonNull
    @Override
    public SellGoodTopViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // Inflating without attaching to viewGroup leaves attaching to the list, yet the parent's
        // layout params still apply to the new view.
        View convertView = inflater.inflate(R.layout.sell_goods_top_view, viewGroup, false);
        return new SellGoodTopViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull SellGoodTopViewHolder sellGoodTopViewHolder, @NonNull PlanEligibility data) {


    }

    /**
     * Being a non-static inner class, the holder holds an implicit reference to its provider.
     */
    public class SellGoodTopViewHolder extends BaseViewHolder {

        public SellGoodTopViewHolder(View itemView) {
            super(itemView);
        }
    }

}
