/*
 * Binds the GoodItemDetailActivity's RecyclerView into its field and releases it on unbind.
 * Construction may pass an explicit root view, or it may default to the window's decor view.
 */
package com.dream.agriculture.cynetra.goodorder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dream.agriculture.R;

public class GoodItemDetailActivity_ViewBinding implements Unbinder {
  public GoodItemDetailActivity target;

  @UiThread
  public GoodItemDetailActivity_ViewBinding(GoodItemDetailActivity target) {
    // Searches from the decor view, so the activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodItemDetailActivity_ViewBinding(GoodItemDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.goods_item__recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodItemDetailActivity target = this.target;
    // unbind is single-use: the target is cleared first, and any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
