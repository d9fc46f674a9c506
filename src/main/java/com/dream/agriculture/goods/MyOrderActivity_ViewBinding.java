/*
 * Connects MyOrderActivity's single title view field to the layout id title and clears it on
 * unbind. The id is looked up in the decor view and must exist and be a TitleView, or the lookup
 * throws.
 */
package com.dream.agriculture.goods;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.dream.agriculture.R;
import com.mivaro.library.view.TitleView;

public class MyOrderActivity_ViewBinding implements Unbinder {
  public MyOrderActivity target;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    target.ttvAllOrdersBack = Utils.findRequiredViewAsType(source, R.id.title, "field 'ttvAllOrdersBack'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind hits the check above and throws.
    this.target = null;

    target.ttvAllOrdersBack = null;
  }
}
