/*
 * Binds the fragment's list and error layout from a root view that the caller must pass, and
 * clears them on unbind. Either lookup throws, naming the field, if its id is absent or the view
 * has another type.
 */
package com.dream.agriculture.sellgoods;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dream.agriculture.R;
import com.mivaro.library.view.EmptyLayout;
import com.mivaro.library.view.PtrRecyclerView;

public class SellGoodsFragment_ViewBinding implements Unbinder {
  public SellGoodsFragment target;

  @UiThread
  public SellGoodsFragment_ViewBinding(SellGoodsFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.buy_goods_recyclerview, "field 'mRecyclerView'", PtrRecyclerView.class);
    target.error_layout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'error_layout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw the IllegalStateException above.
    this.target = null;

    // Dropping both references releases the fragment's hold on its views; later use fails with a
    // NullPointerException.
    target.mRecyclerView = null;
    target.error_layout = null;
  }
}
