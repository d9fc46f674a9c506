package com.dream.agriculture.user.realName;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import b.b.ea;
import b.b.i_2;

import butterknife.Unbinder;

import c.a.g_2;

import com.dream.agriculture.R;
import com.mivaro.library.view.TitleView;

/**
 * Binds the four views declared with BindView; each id must exist in auth_personal_activity with
 * the given type.
 */
public class AuthPersonalActivity_ViewBinding implements Unbinder {
    public AuthPersonalActivity target;

    @ea
    public AuthPersonalActivity_ViewBinding(AuthPersonalActivity target) {
        // With no root given, views are looked up from the whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @ea
    public AuthPersonalActivity_ViewBinding(AuthPersonalActivity target, View source) {
        this.target = target;

        target.ttvAuthBar = g_2.c(source, R.id.ttv_AuthBar, "field 'ttvAuthBar'", TitleView.class);
        target.tvAuthPersonal = g_2.c(source, R.id.tv_AuthPersonal, "field 'tvAuthPersonal'", TextView.class);
        target.userNameEt = g_2.c(source, R.id.let_LoginUserName, "field 'userNameEt'", EditText.class);
        target.idCardEt = g_2.c(source, R.id.let_LoginPassword, "field 'idCardEt'", EditText.class);
    }

    @Override
    @i_2
    public void unbind() {
        AuthPersonalActivity target = this.target;
        // A second unbind is treated as an error instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first so that any later unbind call fails quickly.
        this.target = null;

        target.ttvAuthBar = null;
        target.tvAuthPersonal = null;
        target.userNameEt = null;
        target.idCardEt = null;
    }
}
