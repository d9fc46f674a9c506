/*
 * Binds the two views of AuthResultActivity, its title bar and its result text, into the
 * activity's fields and clears them again on unbind. A lookup fails at once if an id is missing or
 * the view has another type, and unbind may run only once.
 */
package com.dream.agriculture.user.view.subpage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dream.agriculture.R;
import com.mivaro.library.view.TitleView;

public class AuthResultActivity_ViewBinding implements Unbinder {
    public AuthResultActivity target;

    @UiThread
    public AuthResultActivity_ViewBinding(AuthResultActivity target) {
        // With no explicit root, the activity window's decor view is searched, which covers the
        // whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuthResultActivity_ViewBinding(AuthResultActivity target, View source) {
        this.target = target;

        target.ttvApplyResultBar = Utils.findRequiredViewAsType(source, R.id.ttv_ApplyResultBar, "field 'ttvApplyResultBar'", TitleView.class);
        target.authEnd = Utils.findRequiredViewAsType(source, R.id.auth_end, "field 'authEnd'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ttvApplyResultBar = null;
        target.authEnd = null;
    }
}
