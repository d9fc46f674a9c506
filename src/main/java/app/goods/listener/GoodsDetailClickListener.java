/*
 * Opens the goods detail screen when a row is clicked. It uses the view captured at construction,
 * not the clicked view, for both the context and the tag. That stored view's tag must be a
 * GoodsItem, or the cast fails.
 */
package app.goods.listener;

import android.view.View;

import com.dream.agriculture.goods.GoodsDetailActivity;
import com.dream.agriculture.goods.view.GoodsProvider;

import app.goods.model.GoodsItem;

public class GoodsDetailClickListener implements View.OnClickListener {
    public final GoodsProvider.ViewHolder holder;
    public final GoodsProvider provider;
    public final View view;

    public GoodsDetailClickListener(GoodsProvider.ViewHolder holder, GoodsProvider provider, View view) {
        this.holder = holder;
        this.provider = provider;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        GoodsDetailActivity.startAction(view.getContext(), (GoodsItem) view.getTag());
    }
}
