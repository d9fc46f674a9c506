/*
 * Connects a GoodsItemProvider.ViewHolder to its card layout. The constructor finds the clickable
 * container, the image and two text views by id and stores each in the holder. unbind nulls all
 * four fields along with the target. Any new bound field needs both a lookup here and a clear in
 * unbind.
 */
package com.dream.agriculture.cynetra.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dream.agriculture.R;

public class GoodsItemProvider$ViewHolder_ViewBinding implements Unbinder {
    public GoodsItemProvider.ViewHolder target;

    @UiThread
    public GoodsItemProvider$ViewHolder_ViewBinding(GoodsItemProvider.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from the layout or the view
        // has a different type. A layout missing any of these four views therefore fails when the
        // holder is bound, not later.
        target.goodsItem = Utils.findRequiredViewAsType(source, R.id.goods_item, "field 'goodsItem'", LinearLayout.class);
        target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goodsImg, "field 'ivGoodsImg'", ImageView.class);
        target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goodsTitle, "field 'tvGoodsTitle'", TextView.class);
        target.tvGoodsContent = Utils.findRequiredViewAsType(source, R.id.tv_goodsContent, "field 'tvGoodsContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsItemProvider.ViewHolder target = this.target;
        // Unbinding twice throws, because target is set to null right after this check.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.goodsItem = null;
        target.ivGoodsImg = null;
        target.tvGoodsTitle = null;
        target.tvGoodsContent = null;
    }
}
