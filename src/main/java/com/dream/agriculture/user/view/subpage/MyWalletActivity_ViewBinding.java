/*
 * Butter Knife binding for MyWalletActivity. The constructor finds the RecyclerView and
 * EmptyLayout in the view tree and writes them into the activity's public fields. unbind nulls
 * those fields and can succeed only once per binding.
 */
package com.dream.agriculture.user.view.subpage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dream.agriculture.R;
import com.mivaro.library.view.EmptyLayout;

public class MyWalletActivity_ViewBinding implements Unbinder {
  public MyWalletActivity target;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // With no source view given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {
    this.target = target;

    target.rcyWalletView = Utils.findRequiredViewAsType(source, R.id.rcy_WalletView, "field 'rcyWalletView'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyWalletView = null;
    target.emptyLayout = null;
  }
}
