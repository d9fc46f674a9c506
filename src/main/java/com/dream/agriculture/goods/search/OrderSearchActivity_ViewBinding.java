/*
 * Fills the two @BindView fields of OrderSearchActivity with the title bar and search box found in
 * a source view, and clears them again on unbind. findRequiredViewAsType fails with an exception
 * when an id is missing or has the wrong type.
 */
package com.dream.agriculture.goods.search;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dream.agriculture.R;
import com.dream.agriculture.farmresource.search.view.SearchBoxView;
import com.mivaro.library.view.TitleView;

public class OrderSearchActivity_ViewBinding implements Unbinder {
  public OrderSearchActivity target;

  @UiThread
  public OrderSearchActivity_ViewBinding(OrderSearchActivity target) {
    // Without an explicit source, the window's decor view is searched, so the content layout must
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSearchActivity_ViewBinding(OrderSearchActivity target, View source) {
    this.target = target;

    target.ttvAllOrdersBack = Utils.findRequiredViewAsType(source, R.id.title, "field 'ttvAllOrdersBack'", TitleView.class);
    target.searchBoxView = Utils.findRequiredViewAsType(source, R.id.search_box, "field 'searchBoxView'", SearchBoxView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSearchActivity target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttvAllOrdersBack = null;
    target.searchBoxView = null;
  }
}
