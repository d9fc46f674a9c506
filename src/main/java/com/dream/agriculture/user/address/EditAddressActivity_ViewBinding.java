/*
 * Binds the title bar, three input fields, region text view and submit button of
 * EditAddressActivity into its public fields by view id. unbind later nulls all six fields and
 * allows only one unbind per binding.
 */
package com.dream.agriculture.user.address;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.dream.agriculture.R;
import com.mivaro.library.view.TitleView;

public class EditAddressActivity_ViewBinding implements Unbinder {
    public EditAddressActivity target;

    @UiThread
    public EditAddressActivity_ViewBinding(EditAddressActivity target) {
        // With no explicit root view, views are searched from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditAddressActivity_ViewBinding(EditAddressActivity target, View source) {
        this.target = target;

        // Each lookup fails at once if its id is missing from the layout or the view has another
        // type. The quoted field name appears in that error.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.ttv_address, "field 'titleView'", TitleView.class);
        target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
        target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
        target.addressDetail = Utils.findRequiredViewAsType(source, R.id.address_Detail, "field 'addressDetail'", EditText.class);
        target.addressTextView = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'addressTextView'", TextView.class);
        target.submitBtn = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'submitBtn'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        EditAddressActivity target = this.target;
        // Clearing target first makes a repeated unbind throw rather than silently do nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each bound field drops the activity's references to its views after unbind.
        target.titleView = null;
        target.nameEt = null;
        target.phoneEt = null;
        target.addressDetail = null;
        target.addressTextView = null;
        target.submitBtn = null;
    }
}
