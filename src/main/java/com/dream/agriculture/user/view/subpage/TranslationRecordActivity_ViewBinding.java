/*
 * Links TranslationRecordActivity's title bar, tab strip and pager fields to their layout views,
 * searching the window's decor view when no source view is given. unbind nulls those three fields
 * and the target, and throws if called a second time.
 */
package com.dream.agriculture.user.view.subpage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dream.agriculture.R;
import com.mivaro.library.view.CustWeichatTab;
import com.mivaro.library.view.TitleView;

public class TranslationRecordActivity_ViewBinding implements Unbinder {
  public TranslationRecordActivity target;

  @UiThread
  public TranslationRecordActivity_ViewBinding(TranslationRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TranslationRecordActivity_ViewBinding(TranslationRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class, naming
    // the field in the message.
    target.ttvAllOrdersBack = Utils.findRequiredViewAsType(source, R.id.ttv_AllOrdersBack, "field 'ttvAllOrdersBack'", TitleView.class);
    target.tab_ChannerTab = Utils.findRequiredViewAsType(source, R.id.tab_ChannerTab, "field 'tab_ChannerTab'", CustWeichatTab.class);
    target.vpg_NewsList = Utils.findRequiredViewAsType(source, R.id.vpg_NewsList, "field 'vpg_NewsList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TranslationRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes a repeated unbind hit the exception above.
    this.target = null;

    target.ttvAllOrdersBack = null;
    target.tab_ChannerTab = null;
    target.vpg_NewsList = null;
  }
}
