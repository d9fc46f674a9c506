/*
 * Binds the four views of a knowledge-content row into the fields of a
 * KnowContentProvider.ViewHolder by resource id, and clears them again on unbind. The constructor
 * must run before the holder's fields are used, and unbind may run only once on each binding
 * object.
 */
package com.dream.agriculture.user.view.itemview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dream.agriculture.R;

public class KnowContentProvider$ViewHolder_ViewBinding implements Unbinder {


    public KnowContentProvider.ViewHolder target;

    @UiThread
    public KnowContentProvider$ViewHolder_ViewBinding(KnowContentProvider.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not a TextView, so the
        // layout must contain all four.
        target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
        target.knowContent = Utils.findRequiredViewAsType(source, R.id.know_content, "field 'knowContent'", TextView.class);
        target.copyBtn = Utils.findRequiredViewAsType(source, R.id.copy_btn, "field 'copyBtn'", TextView.class);
        target.contactCustomer = Utils.findRequiredViewAsType(source, R.id.contact_customer, "field 'contactCustomer'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KnowContentProvider.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.label = null;
        target.knowContent = null;
        target.copyBtn = null;
        target.contactCustomer = null;
    }
}
