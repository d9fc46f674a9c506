/*
 * Item provider that inflates goods_order_goods_info_view for a GoodsOrderInfo entry; binding is
 * empty, so the row displays only the layout's own content, and the holder keeps no child views.
 */
package app.goodsorder.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dream.agriculture.R;

import app.goodsorder.model.GoodsOrderInfo;

import app.base.BaseViewHolder;
import app.adapter.BaseItemProvider;

public class GoodsOrderGoodsInfoProvider extends BaseItemProvider<GoodsOrderInfo, GoodsOrderGoodsInfoProvider.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parent supplies layout params only; false keeps the new view detached so the caller
        // can add it.
        return new ViewHolder(inflater.inflate(R.layout.goods_order_goods_info_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GoodsOrderInfo data) {

    }


    /**
     * As an inner class, each holder holds a reference to its enclosing provider instance.
     */
    public class ViewHolder extends BaseViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
