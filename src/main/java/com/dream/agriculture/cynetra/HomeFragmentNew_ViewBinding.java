/*
 * Looks up seven views in a HomeFragmentNew's inflated layout by resource id and stores them in
 * the fragment's fields, then clears those fields on unbind. The constructor binds everything at
 * once, and Butter Knife's findRequiredViewAsType throws if an id is missing or its view is of
 * another type. unbind works only once: it drops its target reference before nulling the fields,
 * so a second call throws.
 */
package com.dream.agriculture.cynetra;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dream.agriculture.R;
import com.dream.agriculture.cynetra.view.HomeNewsView;
import com.dream.agriculture.cynetra.view.PtrClassicRefreshLayout;
import com.mivaro.library.view.EmptyLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

public class HomeFragmentNew_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set back to null by unbind; null means the bindings have already
   * been released.
   */
  public HomeFragmentNew target;

  @UiThread
  public HomeFragmentNew_ViewBinding(HomeFragmentNew target, View source) {
    this.target = target;

    target.rcyLibListView = Utils.findRequiredViewAsType(source, R.id.rcy_lib_ListView, "field 'rcyLibListView'", RecyclerView.class);
    target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptrFrameLayout'", PtrClassicRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.etvCyneTraSearch = Utils.findRequiredViewAsType(source, R.id.etv_CyneTraSearch, "field 'etvCyneTraSearch'", TextView.class);
    target.mHomeBanner = Utils.findRequiredViewAsType(source, R.id.b_home_banner, "field 'mHomeBanner'", Banner.class);
    target.hvHomeNews = Utils.findRequiredViewAsType(source, R.id.nv_home_news, "field 'hvHomeNews'", HomeNewsView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragmentNew target = this.target;
    // Guards against a repeated unbind, which would otherwise null the fields of a fragment this
    // binding no longer tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call fails at the guard above.
    this.target = null;

    target.rcyLibListView = null;
    target.ptrFrameLayout = null;
    target.appBarLayout = null;
    target.etvCyneTraSearch = null;
    target.mHomeBanner = null;
    target.hvHomeNews = null;
    target.emptyLayout = null;
  }
}
