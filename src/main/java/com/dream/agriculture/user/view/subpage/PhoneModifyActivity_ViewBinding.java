/*
 * Butter Knife binding for PhoneModifyActivity. The constructor finds the title bar, the two input
 * fields, the submit text and the error layout, and assigns them to the activity. The verify-code
 * button is not covered here, since the activity looks it up itself. unbind clears the five fields
 * and may run only once.
 */
package com.dream.agriculture.user.view.subpage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dream.agriculture.R;
import com.mivaro.library.view.EmptyLayout;
import com.mivaro.library.view.TitleView;

public class PhoneModifyActivity_ViewBinding implements Unbinder {
  public PhoneModifyActivity target;

  @UiThread
  public PhoneModifyActivity_ViewBinding(PhoneModifyActivity target) {
    // Uses the activity window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneModifyActivity_ViewBinding(PhoneModifyActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.ttv_Title, "field 'titleView'", TitleView.class);
    target.letLoginUserName = Utils.findRequiredViewAsType(source, R.id.let_LoginUserName, "field 'letLoginUserName'", EditText.class);
    target.letLoginPassword = Utils.findRequiredViewAsType(source, R.id.let_LoginPassword, "field 'letLoginPassword'", EditText.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_Login, "field 'tvLogin'", TextView.class);
    // Each lookup fails with the quoted field name if the id is missing or has a different view
    // type.
    target.loginErrorlayout = Utils.findRequiredViewAsType(source, R.id.login_errorlayout, "field 'loginErrorlayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneModifyActivity target = this.target;
    // Guards against a second unbind after target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.letLoginUserName = null;
    target.letLoginPassword = null;
    target.tvLogin = null;
    target.loginErrorlayout = null;
  }
}
