/*
 * Binds the single submit label of the bottom row into BuyGoodsBottomProvider.ViewHolder and
 * clears it on unbind, which may run only once.
 */
package com.dream.agriculture.buygoods.itemview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dream.agriculture.R;

public class BuyGoodsBottomProvider$ViewHolder_ViewBinding implements Unbinder {
    public BuyGoodsBottomProvider.ViewHolder target;

    @UiThread
    public BuyGoodsBottomProvider$ViewHolder_ViewBinding(BuyGoodsBottomProvider.ViewHolder target, View source) {
        this.target = target;

        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyGoodsBottomProvider.ViewHolder target = this.target;
        // Throws on a second unbind, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSubmit = null;
    }
}
