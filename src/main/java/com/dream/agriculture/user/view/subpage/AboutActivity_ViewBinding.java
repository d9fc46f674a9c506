package com.dream.agriculture.user.view.subpage;

import android.view.View;
import android.widget.TextView;

import b.b.ea;
import b.b.i_2;

import butterknife.Unbinder;

import c.a.g_2;

import com.dream.agriculture.R;
import com.mivaro.library.view.TitleView;

/**
 * Binds AboutActivity's annotated fields to views in its layout; a() releases them.
 */
public class AboutActivity_ViewBinding implements Unbinder {
    public AboutActivity target;

    @ea
    public AboutActivity_ViewBinding(AboutActivity target) {
        // With no source view given, views are looked up from the window's decor view, so the
        // content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @ea
    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;

        target.ttvSettingBar = g_2.c(source, R.id.ttv_SettingBar, "field 'ttvSettingBar'", TitleView.class);
        target.versionInfo = g_2.a(source, R.id.version_info, "field 'versionInfo'");
        target.versionCode = g_2.c(source, R.id.versionCode, "field 'versionCode'", TextView.class);

        target.registerPrivacy = g_2.a(source, R.id.registerPrivacy, "field 'registerPrivacy'");
        target.privacy_view = g_2.a(source, R.id.privacy_view, "field 'privacy_view'");
        target.premiss_view = g_2.a(source, R.id.premiss_view, "field 'premiss_view'");
        target.logout = g_2.c(source, R.id.logout, "field 'logout'", TextView.class);

        target.cancel_account = g_2.c(source, R.id.cancel_account, "field 'cancel_account'", TextView.class);
    }

    @Override
    @i_2
    public void a() {
        AboutActivity at = target;
        // A second call throws instead of silently passing, so a double unbind shows up.
        if (at == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The activity reference is dropped before the fields, so the binding no longer holds it.
        target = null;

        // Nulling each view lets the views be collected even if the activity object outlives its
        // layout.
        at.ttvSettingBar = null;
        at.versionInfo = null;
        at.versionCode = null;
        at.registerPrivacy = null;
        at.privacy_view = null;

        at.premiss_view = null;
        at.logout = null;
        at.cancel_account = null;
    }
}
