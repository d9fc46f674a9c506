/*
 * Binds and releases the two TextView fields of the order-bottom ViewHolder. The constructor
 * resolves the state tip and submit views from source into target. unbind nulls both fields and
 * drops target, and a second unbind throws IllegalStateException.
 */
package com.dream.agriculture.cynetra.goodorder.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dream.agriculture.R;

public class GoodsOrderBottomProvider$ViewHolder_ViewBinding implements Unbinder {
  public GoodsOrderBottomProvider.ViewHolder target;

  @UiThread
  public GoodsOrderBottomProvider$ViewHolder_ViewBinding(GoodsOrderBottomProvider.ViewHolder target,
                                                         View source) {
    this.target = target;

    // Both lookups are required and typed: a missing ID or a non-TextView view throws, naming the
    // field.
    target.orderStateTip = Utils.findRequiredViewAsType(source, R.id.order_state_tip, "field 'orderStateTip'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsOrderBottomProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderStateTip = null;
    target.tvSubmit = null;
  }
}
