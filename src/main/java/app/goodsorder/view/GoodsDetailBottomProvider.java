/*
 * Item provider that inflates goods_detail_bottom_view for an OrderBaseInfo entry; binding sets
 * nothing, so the row shows only what the layout itself defines, and the holder keeps no view
 * references.
 */
package app.goodsorder.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dream.agriculture.R;

import app.goodsorder.model.OrderBaseInfo;

import app.base.BaseViewHolder;
import app.adapter.BaseItemProvider;

public class GoodsDetailBottomProvider extends BaseItemProvider<OrderBaseInfo, GoodsDetailBottomProvider.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing parent with false applies the parent's layout params to the root view without
        // attaching it, leaving the caller to add the view.
        return new ViewHolder(inflater.inflate(R.layout.goods_detail_bottom_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull OrderBaseInfo data) {
    }

    /**
     * An inner class, so each holder keeps a reference to its enclosing provider and can only be
     * created through one.
     */
    public class ViewHolder extends BaseViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
