/*
 * Binds and releases the two panels of the order-state ViewHolder. The constructor looks up the
 * none_info and info views as plain Views. unbind nulls both, clears target, and throws
 * IllegalStateException if called again.
 */
package com.dream.agriculture.cynetra.goodorder.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dream.agriculture.R;

public class GoodsOrderStateProvider$ViewHolder_ViewBinding implements Unbinder {
  public GoodsOrderStateProvider.ViewHolder target;

  @UiThread
  public GoodsOrderStateProvider$ViewHolder_ViewBinding(GoodsOrderStateProvider.ViewHolder target,
                                                        View source) {
    this.target = target;

    // Both panels are required; a layout lacking either ID makes construction throw.
    target.noneInfoView = Utils.findRequiredView(source, R.id.none_info, "field 'noneInfoView'");
    target.infoView = Utils.findRequiredView(source, R.id.info, "field 'infoView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsOrderStateProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noneInfoView = null;
    target.infoView = null;
  }
}
