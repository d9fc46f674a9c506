/*
 * Binds the title bar, login text, name input and drop-down tab view of IdentityApplyActivity into
 * its fields, and nulls them on unbind. Each lookup throws if its id is absent or the view has
 * another class.
 */
package com.dream.agriculture.user.view.subpage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dream.agriculture.R;
import com.dream.agriculture.user.view.InputItemView;
import com.mivaro.library.view.TitleView;
import com.mivaro.library.view.dropdown.view.ExpandTabView;

public class IdentityApplyActivity_ViewBinding implements Unbinder {
    public IdentityApplyActivity target;

    @UiThread
    public IdentityApplyActivity_ViewBinding(IdentityApplyActivity target) {
        // Defaults the search root to the activity's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IdentityApplyActivity_ViewBinding(IdentityApplyActivity target, View source) {
        this.target = target;

        target.ttvLoginTitle = Utils.findRequiredViewAsType(source, R.id.ttv_LoginTitle, "field 'ttvLoginTitle'", TitleView.class);
        target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_Login, "field 'tvLogin'", TextView.class);
        target.nameEt = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameEt'", InputItemView.class);
        target.expandTabView = Utils.findRequiredViewAsType(source, R.id.identity_expand_tab_view, "field 'expandTabView'", ExpandTabView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IdentityApplyActivity target = this.target;
        // A binding can be released only once; the target is cleared first, so a repeated call
        // fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the activity no longer holds the views.
        target.ttvLoginTitle = null;
        target.tvLogin = null;
        target.nameEt = null;
        target.expandTabView = null;
    }
}
