/*
 * Binder for PermissionTipDialog. It assigns the cancel, confirm and recyclerView fields from a
 * view tree and sets them back to null on unbind.
 */
package com.dream.agriculture.user.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.dream.agriculture.R;

public class PermissionTipDialog_ViewBinding implements Unbinder {
    public PermissionTipDialog target;

    @UiThread
    public PermissionTipDialog_ViewBinding(PermissionTipDialog target) {
        // Uses the dialog window's decor view as the root, so it needs a dialog whose layout is
        // already set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PermissionTipDialog_ViewBinding(PermissionTipDialog target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
        // quoted text names the field in that error.
        target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancel'", TextView.class);
        target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'confirm'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PermissionTipDialog target = this.target;
        // A second unbind throws, because target is set to null before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.cancel = null;
        target.confirm = null;
        target.recyclerView = null;
    }
}
