/*
 * Binds the ten views of CashOutActivity by id into its public fields and releases them on unbind.
 * Typed lookups check both that the id exists and that the view has the declared class. The
 * cash-out area and the bank selector are plain Views and only need to exist. The quoted field
 * names appear only in the error thrown when a lookup fails.
 */
package com.dream.agriculture.user.view.subpage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dream.agriculture.R;
import com.mivaro.library.view.MoneyEditText;
import com.mivaro.library.view.TitleView;

public class CashOutActivity_ViewBinding implements Unbinder {
    public CashOutActivity target;

    @UiThread
    public CashOutActivity_ViewBinding(CashOutActivity target) {
        // With no root given, the activity's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CashOutActivity_ViewBinding(CashOutActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleView'", TitleView.class);
        target.tvCashOut = Utils.findRequiredViewAsType(source, R.id.tv_cash_out, "field 'tvCashOut'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'tvBalance'", TextView.class);
        // findRequiredView skips the type check, so any View fits this field.
        target.view = Utils.findRequiredView(source, R.id.cash_out_view, "field 'view'");
        target.editText = Utils.findRequiredViewAsType(source, R.id.cash_out_money, "field 'editText'", MoneyEditText.class);
        target.knowContent = Utils.findRequiredViewAsType(source, R.id.know_content, "field 'knowContent'", TextView.class);
        target.allOut = Utils.findRequiredViewAsType(source, R.id.all_cash_out, "field 'allOut'", TextView.class);
        target.selectBank = Utils.findRequiredView(source, R.id.select_bank, "field 'selectBank'");
        target.bankIcon = Utils.findRequiredViewAsType(source, R.id.bank_icon, "field 'bankIcon'", ImageView.class);
        target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CashOutActivity target = this.target;
        // The target is cleared before the fields, so a second unbind throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the views.
        target.titleView = null;
        target.tvCashOut = null;
        target.tvBalance = null;
        target.view = null;
        target.editText = null;
        target.knowContent = null;
        target.allOut = null;
        target.selectBank = null;
        target.bankIcon = null;
        target.bankName = null;
    }
}
