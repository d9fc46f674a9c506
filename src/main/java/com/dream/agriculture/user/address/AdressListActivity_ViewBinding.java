/*
 * Binds the RecyclerView and the add button of AdressListActivity into its public fields by view
 * id. unbind later nulls those fields and allows only one unbind per binding.
 */
package com.dream.agriculture.user.address;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.dream.agriculture.R;

public class AdressListActivity_ViewBinding implements Unbinder {
    public AdressListActivity target;

    @UiThread
    public AdressListActivity_ViewBinding(AdressListActivity target) {
        // With no explicit root view, views are searched from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdressListActivity_ViewBinding(AdressListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at once if the id is missing from the layout or the view
        // has another type. The quoted field name appears in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ryv_adress_list, "field 'mRecyclerView'", RecyclerView.class);
        target.mAdressAdd = Utils.findRequiredViewAsType(source, R.id.tv_address_add, "field 'mAdressAdd'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AdressListActivity target = this.target;
        // Clearing target before nulling the fields makes a second unbind throw instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mAdressAdd = null;
    }
}
