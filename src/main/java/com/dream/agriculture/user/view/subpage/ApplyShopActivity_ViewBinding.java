/*
 * Connects ApplyShopActivity's nine view fields to their layout views and clears them again. The
 * one-argument constructor searches the activity's window decor view, and the two-argument one
 * searches the given root. Each lookup throws if the id is missing. All fields but applayBtn also
 * throw if the view has another type. unbind works once only: it clears target before nulling the
 * fields, so a second call throws IllegalStateException.
 */
package com.dream.agriculture.user.view.subpage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dream.agriculture.R;
import com.mivaro.library.view.AutoClearEditText;
import com.mivaro.library.view.TitleView;
import com.mivaro.library.view.dropdown.view.ExpandTabView;
import com.mivaro.library.view.selectphoto.SelectImageView;

public class ApplyShopActivity_ViewBinding implements Unbinder {
  public ApplyShopActivity target;

  @UiThread
  public ApplyShopActivity_ViewBinding(ApplyShopActivity target) {
    // Uses the whole window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    ApplyShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail fast.
    this.target = null;

    target.selectImageView = null;
    target.titleView = null;
    target.expandTabView = null;
    target.applayBtn = null;
    target.timeView = null;
    target.selectAddress = null;
    target.addressDetailEt = null;
    target.shopNameEt = null;
    target.shopPhoneEt = null;
  }

  @UiThread
  public ApplyShopActivity_ViewBinding(ApplyShopActivity target, View source) {
    this.target = target;

    target.selectImageView = Utils.findRequiredViewAsType(source, R.id.select_photo, "field 'selectImageView'", SelectImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.ttv_ApplyAgentBar, "field 'titleView'", TitleView.class);
    target.expandTabView = Utils.findRequiredViewAsType(source, R.id.address_expand_tab_view, "field 'expandTabView'", ExpandTabView.class);
    // A plain View lookup with no type check, matching the field's View type, so any widget with
    // this id can serve as the submit button.
    target.applayBtn = Utils.findRequiredView(source, R.id.apply_shop, "field 'applayBtn'");
    target.timeView = Utils.findRequiredViewAsType(source, R.id.time_view, "field 'timeView'", TextView.class);
    target.selectAddress = Utils.findRequiredViewAsType(source, R.id.select_address, "field 'selectAddress'", TextView.class);
    target.addressDetailEt = Utils.findRequiredViewAsType(source, R.id.address_Detail, "field 'addressDetailEt'", AutoClearEditText.class);
    target.shopNameEt = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopNameEt'", AutoClearEditText.class);
    target.shopPhoneEt = Utils.findRequiredViewAsType(source, R.id.shop_phone, "field 'shopPhoneEt'", AutoClearEditText.class);
  }
}
