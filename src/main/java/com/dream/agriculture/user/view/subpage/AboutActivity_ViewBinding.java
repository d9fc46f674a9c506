/*
 * Fills AboutActivity's view fields by looking up each id under a root view, and clears them again
 * in unbind. Construction must come after the activity's content view is set, or the lookups find
 * nothing. After unbind the fields are null, so the activity's listeners must not touch them.
 */
package com.dream.agriculture.user.view.subpage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.dream.agriculture.R;
import com.mivaro.library.view.TitleView;

public class AboutActivity_ViewBinding implements Unbinder {
    public AboutActivity target;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        // Uses the window's decor view as the search root, so every id in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;

        // Each lookup is required: if the id is missing, Utils throws, and the quoted field name
        // appears in the error message. The AsType variant also casts the view to the given class.
        target.ttvSettingBar = Utils.findRequiredViewAsType(source, R.id.ttv_SettingBar, "field 'ttvSettingBar'", TitleView.class);
        target.versionInfo = Utils.findRequiredView(source, R.id.version_info, "field 'versionInfo'");
        target.versionCode = Utils.findRequiredViewAsType(source, R.id.versionCode, "field 'versionCode'", TextView.class);

        target.registerPrivacy = Utils.findRequiredView(source, R.id.registerPrivacy, "field 'registerPrivacy'");
        target.privacy_view = Utils.findRequiredView(source, R.id.privacy_view, "field 'privacy_view'");
        target.premiss_view = Utils.findRequiredView(source, R.id.premiss_view, "field 'premiss_view'");
        target.logout = Utils.findRequiredViewAsType(source, R.id.logout, "field 'logout'", TextView.class);

        target.cancel_account = Utils.findRequiredViewAsType(source, R.id.cancel_account, "field 'cancel_account'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared before the fields are, so a second unbind call fails with
        // IllegalStateException instead of silently doing nothing.
        AboutActivity at = target;
        if (at == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Only view fields are nulled; upgradeInfo is left as it is.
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
