/*
 * Binds the four views of a GoodsProvider.ViewHolder by looking up each id in the given source
 * view and casting it to the field's type, and clears them again in unbind. Unbind works once: the
 * first call nulls the target, and a second call finds it null and throws.
 */
package com.dream.agriculture.goods.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dream.agriculture.R;

public class GoodsProvider$ViewHolder_ViewBinding implements Unbinder {
  public GoodsProvider.ViewHolder target;

  @UiThread
  public GoodsProvider$ViewHolder_ViewBinding(GoodsProvider.ViewHolder target, View source) {
    this.target = target;

    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goodsImg, "field 'ivGoodsImg'", ImageView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goodsTitle, "field 'tvGoodsTitle'", TextView.class);
    target.tvGoodsContent = Utils.findRequiredViewAsType(source, R.id.tv_goodsContent, "field 'tvGoodsContent'", TextView.class);
    target.tvIsHot = Utils.findRequiredViewAsType(source, R.id.tv_good_is_hot, "field 'tvIsHot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields is what makes a repeated unbind fail at the
    // check above.
    this.target = null;

    target.ivGoodsImg = null;
    target.tvGoodsTitle = null;
    target.tvGoodsContent = null;
    target.tvIsHot = null;
  }
}
