/*
 * Connects SettingActivity's annotated view fields to the views in its layout and later releases
 * them. The one-argument constructor uses the activity window's decor view as the search root; the
 * two-argument one looks up each id and casts it to the field's type. unbind nulls every bound
 * field and the stored target, so it can succeed only once per binding.
 */
package com.dream.agriculture.user.view.subpage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dream.agriculture.R;
import com.mivaro.library.view.TitleView;

public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // type; the quoted field name appears in that error.
    target.ttvSettingBar = Utils.findRequiredViewAsType(source, R.id.ttv_SettingBar, "field 'ttvSettingBar'", TitleView.class);
    target.versionInfo = Utils.findRequiredViewAsType(source, R.id.version_info, "field 'versionInfo'", LinearLayout.class);
    target.cantactUs = Utils.findRequiredViewAsType(source, R.id.cantact_us, "field 'cantactUs'", LinearLayout.class);
    target.clearCache = Utils.findRequiredViewAsType(source, R.id.clear_cache, "field 'clearCache'", LinearLayout.class);
    target.resetPwd = Utils.findRequiredViewAsType(source, R.id.reset_pwd, "field 'resetPwd'", LinearLayout.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.address_manager, "field 'addressView'", LinearLayout.class);
    target.lltPayPassword = Utils.findRequiredViewAsType(source, R.id.llt_pay_password, "field 'lltPayPassword'", LinearLayout.class);
    target.privacyView = Utils.findRequiredViewAsType(source, R.id.privacy_view, "field 'privacyView'", LinearLayout.class);
    target.logout = Utils.findRequiredViewAsType(source, R.id.logout, "field 'logout'", TextView.class);
    target.versionCode = Utils.findRequiredViewAsType(source, R.id.versionCode, "field 'versionCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference to the activity is what marks this binding as cleared for the check
    // above.
    this.target = null;

    target.ttvSettingBar = null;
    target.versionInfo = null;
    target.cantactUs = null;
    target.clearCache = null;
    target.resetPwd = null;
    target.addressView = null;
    target.lltPayPassword = null;
    target.privacyView = null;
    target.logout = null;
    target.versionCode = null;
  }
}
