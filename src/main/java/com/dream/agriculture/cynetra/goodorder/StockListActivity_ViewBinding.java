/*
 * Binds the stock list activity's TitleView and RecyclerView into its fields and releases them on
 * unbind. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches a given root. Both throw if a required view is missing or of another type.
 */
package com.dream.agriculture.cynetra.goodorder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dream.agriculture.R;
import com.mivaro.library.view.TitleView;

public class StockListActivity_ViewBinding implements Unbinder {
  public StockListActivity target;

  @UiThread
  public StockListActivity_ViewBinding(StockListActivity target) {
    // Works only after the activity's content view is set, because the lookups search the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockListActivity_ViewBinding(StockListActivity target, View source) {
    this.target = target;

    target.ttvStockBar = Utils.findRequiredViewAsType(source, R.id.ttv_StockBar, "field 'ttvStockBar'", TitleView.class);
    target.ryvStockListView = Utils.findRequiredViewAsType(source, R.id.ryv_StockListView, "field 'ryvStockListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockListActivity target = this.target;
    // A null target means the bindings are already cleared, so this unbind call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttvStockBar = null;
    target.ryvStockListView = null;
  }
}
