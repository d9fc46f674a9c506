/*
 * Assigns the five bound views of GoodsBannerProvider.ViewHolder (the banner, page counters, back
 * button and price text) from the holder's source view, and nulls them all on unbind. Each lookup
 * is required, so a layout lacking any of these ids fails at binding time.
 */
package com.dream.agriculture.goods.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dream.agriculture.R;
import com.youth.banner.Banner;

public class GoodsBannerProvider$ViewHolder_ViewBinding implements Unbinder {
  public GoodsBannerProvider.ViewHolder target;

  @UiThread
  public GoodsBannerProvider$ViewHolder_ViewBinding(GoodsBannerProvider.ViewHolder target,
      View source) {
    this.target = target;

    target.vpgFarmBanner = Utils.findRequiredViewAsType(source, R.id.vpg_farm_Banner, "field 'vpgFarmBanner'", Banner.class);
    target.currentPage = Utils.findRequiredViewAsType(source, R.id.current_page, "field 'currentPage'", TextView.class);
    target.totalPage = Utils.findRequiredViewAsType(source, R.id.total_page, "field 'totalPage'", TextView.class);
    // backView is looked up as a plain View with no type check, matching its View field type.
    target.backView = Utils.findRequiredView(source, R.id.back, "field 'backView'");
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsBannerProvider.ViewHolder target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpgFarmBanner = null;
    target.currentPage = null;
    target.totalPage = null;
    target.backView = null;
    target.tvGoodsPrice = null;
  }
}
