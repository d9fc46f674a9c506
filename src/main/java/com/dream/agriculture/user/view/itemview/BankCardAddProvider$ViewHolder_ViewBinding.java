/*
 * Binder for BankCardAddProvider.ViewHolder. It assigns addBank, bankTip and noBankCard from the
 * row view and clears them on unbind.
 */
package com.dream.agriculture.user.view.itemview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.dream.agriculture.R;

public class BankCardAddProvider$ViewHolder_ViewBinding implements Unbinder {
    public BankCardAddProvider.ViewHolder target;

    @UiThread
    public BankCardAddProvider$ViewHolder_ViewBinding(BankCardAddProvider.ViewHolder target, View source) {
        this.target = target;
        target.addBank = Utils.findRequiredViewAsType(source, R.id.add_bank, "field 'addBank'", TextView.class);
        // bankTip is fetched without a type cast because it is declared as a plain View; the other
        // two are checked as TextView.
        target.bankTip = Utils.findRequiredView(source, R.id.bank_bind_tip, "field 'bankTip'");
        target.noBankCard = Utils.findRequiredViewAsType(source, R.id.no_bank_card, "field 'noBankCard'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BankCardAddProvider.ViewHolder target = this.target;
        // After a successful unbind, target is null, so any further call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.addBank = null;
        target.bankTip = null;
        target.noBankCard = null;
    }
}
