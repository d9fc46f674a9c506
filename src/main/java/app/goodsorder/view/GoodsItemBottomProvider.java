/*
 * Item provider that inflates goods_item_bottom_view for an OrderBaseInfo entry; binding is empty,
 * so the row shows the layout as inflated, and the holder stores no child views.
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

public class GoodsItemBottomProvider extends BaseItemProvider<OrderBaseInfo, GoodsItemBottomProvider.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parent is passed only for layout params; false means the inflated view is returned
        // unattached for the caller to add.
        return new ViewHolder(inflater.inflate(R.layout.goods_item_bottom_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull OrderBaseInfo data) {

    }


    /**
     * Non-static inner class, so every holder references the provider instance that created it.
     */
    public class ViewHolder extends BaseViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
