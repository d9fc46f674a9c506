/*
 * Binds four views of a HomeFragment's layout into its fields and nulls them again on unbind. The
 * pattern is the same as the other binding classes: lookups throw on a missing or mistyped view,
 * and unbind throws if called a second time.
 */
package com.dream.agriculture.cynetra;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dream.agriculture.R;
import com.dream.agriculture.cynetra.view.HomeNewsView;
import com.mivaro.library.view.EmptyLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.etvCyneTraSearch = Utils.findRequiredViewAsType(source, R.id.etv_CyneTraSearch, "field 'etvCyneTraSearch'", TextView.class);
    target.mHomeBanner = Utils.findRequiredViewAsType(source, R.id.b_home_banner, "field 'mHomeBanner'", Banner.class);
    target.hvHomeNews = Utils.findRequiredViewAsType(source, R.id.nv_home_news, "field 'hvHomeNews'", HomeNewsView.class);
    target.error_layout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'error_layout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A null target means unbind has already run once, so the call is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etvCyneTraSearch = null;
    target.mHomeBanner = null;
    target.hvHomeNews = null;
    target.error_layout = null;
  }
}
