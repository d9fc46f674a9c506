/*
 * Resolves the four order-entry LinearLayouts of the orders row (buy, sell, xiang store, own
 * store) into MineOrdersItemProvider.ViewHolder and nulls them on unbind. A lookup throws if an id
 * is missing or is not a LinearLayout, and unbind throws when called a second time on the same
 * binding.
 */
package com.dream.agriculture.user.view.itemview;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dream.agriculture.R;

public class MineOrdersItemProvider$ViewHolder_ViewBinding implements Unbinder {


    public MineOrdersItemProvider.ViewHolder target;

    @UiThread
    public MineOrdersItemProvider$ViewHolder_ViewBinding(MineOrdersItemProvider.ViewHolder target, View source) {
        this.target = target;

        target.buyGoods = Utils.findRequiredViewAsType(source, R.id.buy_goods, "field 'buyGoods'", LinearLayout.class);
        target.sellGoods = Utils.findRequiredViewAsType(source, R.id.sell_goods, "field 'sellGoods'", LinearLayout.class);
        target.xiangStore = Utils.findRequiredViewAsType(source, R.id.xiang_store, "field 'xiangStore'", LinearLayout.class);
        target.mineStore = Utils.findRequiredViewAsType(source, R.id.mine_store, "field 'mineStore'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineOrdersItemProvider.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind hit the "already cleared" check.
        this.target = null;
        target.buyGoods = null;
        target.sellGoods = null;
        target.xiangStore = null;
        target.mineStore = null;
    }
}
