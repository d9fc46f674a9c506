/*
 * Fills AddBankCardActivity's five view fields from a root view and nulls them again in unbind.
 * The activity's watcher and click listeners depend on these fields, so the binding must happen
 * before initWidgets and must not be undone while they can still fire.
 */
package com.dream.agriculture.user.view.subpage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.dream.agriculture.R;
import com.mivaro.library.view.TitleView;

public class AddBankCardActivity_ViewBinding implements Unbinder {
    public AddBankCardActivity target;

    @UiThread
    public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
        // The decor view covers the whole window, so construction must happen after
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddBankCardActivity_ViewBinding(AddBankCardActivity target, View source) {
        this.target = target;

        // Each lookup is required and cast to its class. A missing id or a mismatched type throws,
        // naming the field.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.ttv_BankCard_title, "field 'titleView'", TitleView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.cardNumEt = Utils.findRequiredViewAsType(source, R.id.edit_num, "field 'cardNumEt'", EditText.class);
        target.bankEt = Utils.findRequiredViewAsType(source, R.id.edit_bank, "field 'bankEt'", EditText.class);
        target.openBankEt = Utils.findRequiredViewAsType(source, R.id.open_bank, "field 'openBankEt'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and clearing target first means a repeated unbind throws instead of running
        // twice.
        AddBankCardActivity addBankCardActivity = target;
        if (addBankCardActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // messageWhat and handler are not view fields, so they are not reset here.
        addBankCardActivity.titleView = null;
        addBankCardActivity.tvSubmit = null;
        addBankCardActivity.cardNumEt = null;
        addBankCardActivity.bankEt = null;
        addBankCardActivity.openBankEt = null;
    }
}
