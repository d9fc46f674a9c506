/*
 * Generated view binding for one permission row: the constructor looks up the icon and two text
 * views in the inflated row and stores them in the holder's fields. unbind clears them again.
 */
package com.dream.agriculture.user.view.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dream.agriculture.R;

public class PermissionProvider$ViewHolder_ViewBinding implements Unbinder {
    public PermissionProvider.ViewHolder target;

    @UiThread
    public PermissionProvider$ViewHolder_ViewBinding(PermissionProvider.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is absent from the row or the view is
        // not of the requested class. The quoted field name appears in that error message.
        target.permissionIcon = Utils.findRequiredViewAsType(source, R.id.permission_icon, "field 'permissionIcon'", ImageView.class);
        target.permissionName = Utils.findRequiredViewAsType(source, R.id.permission_name, "field 'permissionName'", TextView.class);
        target.permissionDescrit = Utils.findRequiredViewAsType(source, R.id.permission_descrit, "field 'permissionDescrit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PermissionProvider.ViewHolder target = this.target;
        // A second call to unbind fails here, because the first call nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.permissionIcon = null;
        target.permissionName = null;
        target.permissionDescrit = null;
    }
}
