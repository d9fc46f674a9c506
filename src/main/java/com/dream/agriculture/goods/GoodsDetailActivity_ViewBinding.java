/*
 * Connects GoodsDetailActivity's recycler view and title bar to their layout ids and releases them
 * on unbind. The one-argument constructor searches the window's decor view, and both lookups throw
 * when a view is missing or of the wrong type.
 */
package com.dream.agriculture.goods;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.dream.agriculture.R;
import com.mivaro.library.view.TitleView;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  public GoodsDetailActivity target;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.goods_item__recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleView = null;
  }
}
