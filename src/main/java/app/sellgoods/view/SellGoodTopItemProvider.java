/*
 * Item provider that creates holders for PlanEligibility items by inflating the
 * sell_goods_top_view layout, the same layout SellGoodTopViewProvider inflates.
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

public class SellGoodTopItemProvider extends BaseItemProvider<PlanEligibility, SellGoodTopItemProvider.SellGoodTopItemHolder> {
    @NonNull
    @Override
    public SellGoodTopItemHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false so the list's parent attaches the view itself, while viewGroup
        // still supplies the layout params.
        View convertView = inflater.inflate(R.layout.sell_goods_top_view, viewGroup, false);
        return new SellGoodTopItemHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull SellGoodTopItemHolder sellGoodTopItemHolder, @NonNull PlanEligibility data) {


    }

    /**
     * As a non-static inner class, each holder keeps a reference to the provider that created it.
     */
    public class SellGoodTopItemHolder extends BaseViewHolder {

        public SellGoodTopItemHolder(View itemView) {
            super(itemView);
        }
    }

}
