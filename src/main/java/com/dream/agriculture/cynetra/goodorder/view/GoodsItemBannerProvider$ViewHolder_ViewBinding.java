/*
 * Binds the banner ViewHolder's four view fields from an inflated row and releases them again. The
 * constructor looks up each view by resource ID in source and assigns it to the matching field of
 * target. unbind nulls those fields and drops target, so one binder supports a single unbind.
 */
package com.dream.agriculture.cynetra.goodorder.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dream.agriculture.R;
import com.mivaro.library.view.HomeViewPager;

public class GoodsItemBannerProvider$ViewHolder_ViewBinding implements Unbinder {
  public GoodsItemBannerProvider.ViewHolder target;

  @UiThread
  public GoodsItemBannerProvider$ViewHolder_ViewBinding(GoodsItemBannerProvider.ViewHolder target,
                                                        View source) {
    this.target = target;

    // Each required lookup throws if the ID is missing from source or the view has a different
    // type, and the quoted field name appears in that error.
    target.vpgFarmBanner = Utils.findRequiredViewAsType(source, R.id.vpg_farm_Banner, "field 'vpgFarmBanner'", HomeViewPager.class);
    target.currentPage = Utils.findRequiredViewAsType(source, R.id.current_page, "field 'currentPage'", TextView.class);
    target.totalPage = Utils.findRequiredViewAsType(source, R.id.total_page, "field 'totalPage'", TextView.class);
    // backView is only used as a plain View, so the untyped required lookup is enough.
    target.backView = Utils.findRequiredView(source, R.id.back, "field 'backView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsItemBannerProvider.ViewHolder target = this.target;
    // Because target is checked before anything is cleared, a second unbind fails at once and
    // touches no fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpgFarmBanner = null;
    target.currentPage = null;
    target.totalPage = null;
    target.backView = null;
  }
}
