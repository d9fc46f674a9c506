/*
 * Binds RegisterActivity's annotated view fields to views in its layout. The constructor looks up
 * each id under a root view and assigns the match to the activity's public field, failing at once
 * if a required view is absent. unbind reverses this by setting every field to null and can
 * succeed only once per binding.
 */
package com.dream.agriculture.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dream.agriculture.R;
import com.dream.agriculture.user.view.InputItemView;
import com.dream.agriculture.user.view.InputVerifyCodeView;
import com.mivaro.library.view.TitleView;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; null here means the bindings are already cleared.
     */
    public RegisterActivity target;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted field name appears in that error.
        target.ttvLoginTitle = Utils.findRequiredViewAsType(source, R.id.ttv_LoginTitle, "field 'ttvLoginTitle'", TitleView.class);
        target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_Register, "field 'tvRegister'", TextView.class);
        target.nameEt = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameEt'", InputItemView.class);
        target.phoneEt = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'phoneEt'", InputItemView.class);
        target.verifyCodeEt = Utils.findRequiredViewAsType(source, R.id.verify_code_layout, "field 'verifyCodeEt'", InputVerifyCodeView.class);
        target.idCardEt = Utils.findRequiredViewAsType(source, R.id.idCard, "field 'idCardEt'", InputItemView.class);
        target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordEt'", InputItemView.class);
        target.againPasswordEt = Utils.findRequiredViewAsType(source, R.id.again_password, "field 'againPasswordEt'", InputItemView.class);
        // The field is a plain View, so no type cast is needed.
        target.loginPrivacyView = Utils.findRequiredView(source, R.id.login_privacy, "field 'loginPrivacyView'");
        target.agreeCheckBox = Utils.findRequiredViewAsType(source, R.id.agree, "field 'agreeCheckBox'", CheckBox.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup1, "field 'radioGroup'", RadioGroup.class);
        target.expandTabView = Utils.findRequiredViewAsType(source, R.id.select_address, "field 'expandTabView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterActivity target = this.target;
        // A second unbind call reaches here and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields so the binding drops its reference to the
        // activity.
        this.target = null;

        // After this, any access to these fields finds null, so the views must not be used once
        // unbind has run.
        target.ttvLoginTitle = null;
        target.tvRegister = null;
        target.nameEt = null;
        target.phoneEt = null;
        target.verifyCodeEt = null;
        target.idCardEt = null;
        target.passwordEt = null;
        target.againPasswordEt = null;
        target.loginPrivacyView = null;
        target.agreeCheckBox = null;
        target.radioGroup = null;
        target.expandTabView = null;
    }
}
