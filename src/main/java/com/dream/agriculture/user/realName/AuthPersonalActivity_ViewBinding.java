/*
 * Binds AuthPersonalActivity's four @BindView fields by looking each id up under a root view and
 * casting it to the field's type. unbind then clears them. Binding has to happen before the
 * activity reads those fields. After unbind, the fields are null again.
 */
package com.dream.agriculture.user.realName;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.dream.agriculture.R;
import com.mivaro.library.view.TitleView;

public class AuthPersonalActivity_ViewBinding implements Unbinder {
    public AuthPersonalActivity target;

    @UiThread
    public AuthPersonalActivity_ViewBinding(AuthPersonalActivity target) {
        // With no root given, the window's decor view is used, so every view in the activity's
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuthPersonalActivity_ViewBinding(AuthPersonalActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or has a different view type. The
        // quoted field name appears in that error.
        target.ttvAuthBar = Utils.findRequiredViewAsType(source, R.id.ttv_AuthBar, "field 'ttvAuthBar'", TitleView.class);
        target.tvAuthPersonal = Utils.findRequiredViewAsType(source, R.id.tv_AuthPersonal, "field 'tvAuthPersonal'", TextView.class);
        target.userNameEt = Utils.findRequiredViewAsType(source, R.id.let_LoginUserName, "field 'userNameEt'", EditText.class);
        target.idCardEt = Utils.findRequiredViewAsType(source, R.id.let_LoginPassword, "field 'idCardEt'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthPersonalActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ttvAuthBar = null;
        target.tvAuthPersonal = null;
        target.userNameEt = null;
        target.idCardEt = null;
    }
}
