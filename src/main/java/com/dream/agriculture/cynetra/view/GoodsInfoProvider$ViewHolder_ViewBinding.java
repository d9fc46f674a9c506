/*
 * Connects a GoodsInfoProvider.ViewHolder to its layout. The constructor finds the nested
 * RecyclerView in the holder's view and stores it in the holder. Later, unbind clears that field
 * and the target, so the view is no longer referenced.
 */
package com.dream.agriculture.cynetra.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dream.agriculture.R;

public class GoodsInfoProvider$ViewHolder_ViewBinding implements Unbinder {
    public GoodsInfoProvider.ViewHolder target;

    @UiThread
    public GoodsInfoProvider$ViewHolder_ViewBinding(GoodsInfoProvider.ViewHolder target, View source) {
        this.target = target;

        // Throws an exception naming the field if the layout has no view with this id, or if that
        // view is not a RecyclerView.
        target.ryvGoodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.ryv_goodsRecyclerView, "field 'ryvGoodsRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsInfoProvider.ViewHolder target = this.target;
        // A second unbind call finds target already null and throws, so each binding can be
        // released only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ryvGoodsRecyclerView = null;
    }
}
