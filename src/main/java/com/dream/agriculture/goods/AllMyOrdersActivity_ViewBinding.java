/*
 * Connects the five view fields of AllMyOrdersActivity to their layout ids and clears them again
 * on unbind. The constructor fills the fields from the window's view tree, and unbind nulls them
 * so the activity no longer holds views.
 */
package com.dream.agriculture.goods;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.dream.agriculture.R;
import com.mivaro.library.view.CustWeichatTab;
import com.mivaro.library.view.TitleView;

public class AllMyOrdersActivity_ViewBinding implements Unbinder {
  public AllMyOrdersActivity target;

  @UiThread
  public AllMyOrdersActivity_ViewBinding(AllMyOrdersActivity target) {
    // The window's decor view is used as the search root, so the layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllMyOrdersActivity_ViewBinding(AllMyOrdersActivity target, View source) {
    this.target = target;

    // The required-view lookups throw if an id is absent, which makes a layout that lacks one fail
    // here, not at first use.
    target.v_NavBar = Utils.findRequiredView(source, R.id.v_NavBar, "field 'v_NavBar'");
    target.ttvAllOrdersBack = Utils.findRequiredViewAsType(source, R.id.ttv_AllOrdersBack, "field 'ttvAllOrdersBack'", TitleView.class);
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tv_Title'", TextView.class);
    target.tab_ChannerTab = Utils.findRequiredViewAsType(source, R.id.tab_ChannerTab, "field 'tab_ChannerTab'", CustWeichatTab.class);
    target.vpg_NewsList = Utils.findRequiredViewAsType(source, R.id.vpg_NewsList, "field 'vpg_NewsList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllMyOrdersActivity target = this.target;
    // Calling unbind a second time is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so bindings count as released even if a later step
    // throws.
    this.target = null;

    target.v_NavBar = null;
    target.ttvAllOrdersBack = null;
    target.tv_Title = null;
    target.tab_ChannerTab = null;
    target.vpg_NewsList = null;
  }
}
