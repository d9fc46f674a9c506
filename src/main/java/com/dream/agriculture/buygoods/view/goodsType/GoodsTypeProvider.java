/*
 * Shows one GoodsItem per row: a name, and a check box whose checked state mirrors the item's
 * select flag. onCreateViewHolder inflates the row layout and wraps it in a ViewHolder, and
 * onBindViewHolder copies the name and flag into it. A tap on the check box passes the row's
 * layout position to the listener given through setListener.
 */
package com.dream.agriculture.buygoods.view.goodsType;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.dream.agriculture.R;

import app.base.BaseViewHolder;
import app.adapter.BaseItemProvider;
import app.goods.typeselect.GoodsItem;

public class GoodsTypeProvider extends BaseItemProvider<GoodsItem, GoodsTypeProvider.ViewHolder> {
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false so the parent list can attach the row itself.
        View view = layoutInflater.inflate(R.layout.item_goods_type, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull GoodsItem goodsItem) {
        viewHolder.goodsName.setText(goodsItem.getGoodsName());
        viewHolder.checkbox.setChecked(goodsItem.isSelect());
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.goodsName)
        public TextView goodsName;
        @BindView(R.id.checkbox)
        public CheckBox checkbox;

        public ViewHolder(View view) {
            super(view);
            // Both the position and the listener are read at click time, so the position follows
            // moved rows and the listener may be set after rows exist.
            checkbox.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCheckBoxClick(getLayoutPosition());
                }
            });
        }
    }

    public interface OnCheckBoxClickListener {
        void onCheckBoxClick(int position);
    }

    public OnCheckBoxClickListener listener;

    public void setListener(OnCheckBoxClickListener listener) {
        this.listener = listener;
    }
}
