/*
 * Shows a bottom action row whose label is the name of a GoodsType. Tapping it sends the user
 * either to a real-name verification prompt or to the sell QR code screen. onBindViewHolder stores
 * the bound item on the holder and sets the label text. The click handler checks UserStore at the
 * moment of the tap.
 */
package com.dream.agriculture.buygoods.itemview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.dream.agriculture.sellgoods.MySellQrCodeActivity;

import app.buygoods.model.GoodsType;
import app.buygoods.common.ui.AppDialogs;
import app.adapter.BaseItemProvider;
import user.store.UserStore;
import app.base.BaseViewHolder;

public class BuyGoodsBottomProvider extends BaseItemProvider<GoodsType, BuyGoodsBottomProvider.ViewHolder> {
    @androidx.annotation.NonNull
    @Override
    public ViewHolder onCreateViewHolder(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.buy_goods_bottom_view, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull ViewHolder viewHolder, @androidx.annotation.NonNull GoodsType goodsType) {
        // Holders are reused across rows, so the item is stored again on each bind to match the
        // row currently shown.
        viewHolder.setItem(goodsType);
        viewHolder.tvSubmit.setText(goodsType.name);
    }

    public class ViewHolder extends BaseViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_submit)
        public TextView tvSubmit;

        public GoodsType item;

        public ViewHolder(View itemView) {
            super(itemView);
            tvSubmit.setOnClickListener(this);
        }

        public void setItem(GoodsType item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            if (v == tvSubmit) {
                // Verification state is read from the UserStore singleton on each tap, not at bind
                // time. A change in status therefore takes effect without rebinding.
                if (!UserStore.getInstance().getUserIsRelIdenty()) {
                    // The tip tells the user that selling is only possible after real-name
                    // verification.
                    AppDialogs.showRealNameTip(v.getContext(), "实名认证以后才可以卖货哦");
                } else {
                    MySellQrCodeActivity.startAction(tvSubmit.getContext());
                }

            }
        }
    }
}
