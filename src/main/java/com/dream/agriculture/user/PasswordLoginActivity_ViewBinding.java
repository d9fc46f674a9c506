/*
 * Butter Knife binding for PasswordLoginActivity. The constructor looks up each bound id in the
 * source view and assigns the typed view to the matching public field. unbind nulls those fields
 * and may run only once.
 */
package com.dream.agriculture.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dream.agriculture.R;
import com.dream.agriculture.user.view.InputItemView;
import com.mivaro.library.view.TitleView;

/**
 * Binds the annotated views of PasswordLoginActivity and clears them on unbind.
 */
public class PasswordLoginActivity_ViewBinding implements Unbinder {
  public PasswordLoginActivity target;

  @UiThread
  public PasswordLoginActivity_ViewBinding(PasswordLoginActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordLoginActivity_ViewBinding(PasswordLoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and
    // puts the field description in the message.
    target.ttvLoginTitle = Utils.findRequiredViewAsType(source,
        R.id.ttv_LoginTitle, "field 'ttvLoginTitle'", TitleView.class);
    target.nameEt = Utils.findRequiredViewAsType(source,
        R.id.input_phone, "field 'nameEt'", InputItemView.class);
    target.pwdEt = Utils.findRequiredViewAsType(source,
        R.id.input_password, "field 'pwdEt'", InputItemView.class);
    target.tvLogin = Utils.findRequiredViewAsType(source,
        R.id.tv_Login, "field 'tvLogin'", TextView.class);
    target.tvForgetPassword = Utils.findRequiredViewAsType(source,
        R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    target.changeLoginTypeBtn = Utils.findRequiredViewAsType(source,
        R.id.tv_change_login_type, "field 'changeLoginTypeBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordLoginActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttvLoginTitle = null;
    target.nameEt = null;
    target.pwdEt = null;
    target.tvLogin = null;
    target.tvForgetPassword = null;
    target.changeLoginTypeBtn = null;
  }
}
