/*
 * Binds the seven annotated view fields of VerificationCodeLoginActivity by id using ButterKnife's
 * Utils. Each lookup is required and type-checked, so a missing view or a view of another class
 * fails inside the constructor. unbind nulls the same seven fields and drops the target, and may
 * be called only once per binding.
 */
package com.dream.agriculture.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.dream.agriculture.R;
import com.dream.agriculture.user.view.InputItemView;
import com.dream.agriculture.user.view.InputVerifyCodeView;
import com.mivaro.library.view.TitleView;

public class VerificationCodeLoginActivity_ViewBinding implements Unbinder {
  public VerificationCodeLoginActivity target;

  @UiThread
  public VerificationCodeLoginActivity_ViewBinding(VerificationCodeLoginActivity target) {
    // The window's decor view is the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerificationCodeLoginActivity_ViewBinding(VerificationCodeLoginActivity target,
      View source) {
    this.target = target;

    // The quoted field name goes into the exception message when the lookup fails.
    target.ttvLoginTitle = Utils.findRequiredViewAsType(source, 
        R.id.ttv_LoginTitle, "field 'ttvLoginTitle'", TitleView.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, 
        R.id.tv_Login, "field 'tvLogin'", TextView.class);
    target.verifyCodeEt = Utils.findRequiredViewAsType(source, 
        R.id.verify_code_layout, "field 'verifyCodeEt'", InputVerifyCodeView.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, 
        R.id.input_phone, "field 'phoneEt'", InputItemView.class);
    target.agreeCheckBox = Utils.findRequiredViewAsType(source, 
        R.id.agree, "field 'agreeCheckBox'", CheckBox.class);
    target.loginPrivacyView = Utils.findRequiredViewAsType(source, 
        R.id.login_privacy, "field 'loginPrivacyView'", TextView.class);
    target.changeLoginTypeBtn = Utils.findRequiredViewAsType(source, 
        R.id.tv_change_login_type, "field 'changeLoginTypeBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationCodeLoginActivity target = this.target;
    // A second call throws because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding these views after unbinding.
    target.ttvLoginTitle = null;
    target.tvLogin = null;
    target.verifyCodeEt = null;
    target.phoneEt = null;
    target.agreeCheckBox = null;
    target.loginPrivacyView = null;
    target.changeLoginTypeBtn = null;
  }
}
