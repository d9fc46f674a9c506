/*
 * Binder for ContactAdressProvider.ViewHolder. It assigns the four address text views and the edit
 * icon from the row view, and clears them on unbind.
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

public class ContactAdressProvider$ViewHolder_ViewBinding implements Unbinder {
    public ContactAdressProvider.ViewHolder target;

    @UiThread
    public ContactAdressProvider$ViewHolder_ViewBinding(ContactAdressProvider.ViewHolder target, View source) {
        this.target = target;
        // Each lookup throws if its id is missing from the row or the view is not the declared
        // type. The quoted name identifies the field in that error.
        target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_contract_adress, "field 'tvAdress'", TextView.class);
        target.tvAdressDetaile = Utils.findRequiredViewAsType(source, R.id.tv_contract_adress_detaile, "field 'tvAdressDetaile'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_contract_username, "field 'tvUserName'", TextView.class);
        target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_contract_userphone, "field 'tvUserPhone'", TextView.class);
        // mEditAdress is checked as an ImageView, matching its declaration in the holder.
        target.mEditAdress = Utils.findRequiredViewAsType(source, R.id.iv_adress_edit,"field 'mEditAdress'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ContactAdressProvider.ViewHolder target = this.target;
        // target is set to null before the fields, so a second unbind throws instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvAdress = null;
        target.tvAdressDetaile = null;
        target.tvUserName = null;
        target.tvUserPhone = null;
        target.mEditAdress = null;
    }
}
