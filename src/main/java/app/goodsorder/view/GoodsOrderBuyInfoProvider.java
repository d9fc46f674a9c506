/*
 * Item provider that inflates goods_order_buy_info_view for a StockListInfo entry; binding fills
 * in nothing, so none of the entry's fields reach the row, and the holder keeps no view
 * references.
 */
package app.goodsorder.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dream.agriculture.R;

import app.goodsorder.model.StockListInfo;

import app.base.BaseViewHolder;
import app.adapter.BaseItemProvider;

public class GoodsOrderBuyInfoProvider extends BaseItemProvider<StockListInfo, GoodsOrderBuyInfoProvider.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflating with the parent but without attaching lets the root view take the parent's
        // layout params while the caller adds it.
        return new ViewHolder(inflater.inflate(R.layout.goods_order_buy_info_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull StockListInfo data) {

    }

    /**
     * Being an inner class, the holder carries a reference to the provider that constructed it.
     */
    public class ViewHolder extends BaseViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
