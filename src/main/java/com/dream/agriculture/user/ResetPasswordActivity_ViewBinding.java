/*
 * Binds ResetPasswordActivity's annotated view fields to views in its layout. The constructor
 * finds each required id under a root view and assigns it to the activity's public field, failing
 * if any is missing or of the wrong type. unbind sets every field to null and throws if it is
 * called a second time.
 */
package com.dream.agriculture.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dream.agriculture.R;
import com.dream.agriculture.user.view.InputItemView;
import com.dream.agriculture.user.view.InputVerifyCodeView;
import com.mivaro.library.view.TitleView;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null means the bindings were already cleared.
     */
    public ResetPasswordActivity target;

    @UiThread
    public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
        // Searches from the window's decor view, which requires the activity's layout to be
        // inflated already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target, View source) {
        this.target = target;

        // Each lookup throws an error naming the field if the id is absent or the view cannot be
        // cast to the given class.
        target.topTv = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'topTv'", TextView.class);
        target.inputPwdEt = Utils.findRequiredViewAsType(source, R.id.input_pwd, "field 'inputPwdEt'", InputItemView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.ttv_LoginTitle, "field 'titleView'", TitleView.class);
        target.againInputPwdEt = Utils.findRequiredViewAsType(source, R.id.again_input_pwd, "field 'againInputPwdEt'", InputItemView.class);
        target.resetBtn = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'resetBtn'", TextView.class);
        target.phoneView = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'phoneView'", InputItemView.class);
        target.codeView = Utils.findRequiredViewAsType(source, R.id.verify_code_layout, "field 'codeView'", InputVerifyCodeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResetPasswordActivity target = this.target;
        // Guards against a repeated unbind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Drops the reference to the activity before the fields are cleared.
        this.target = null;

        // These fields read null from now on, so no view may be touched after unbind.
        target.topTv = null;
        target.inputPwdEt = null;
        target.titleView = null;
        target.againInputPwdEt = null;
        target.resetBtn = null;
        target.phoneView = null;
        target.codeView = null;
    }
}
