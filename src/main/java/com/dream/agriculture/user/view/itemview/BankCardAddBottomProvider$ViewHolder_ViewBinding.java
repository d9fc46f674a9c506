/*
 * Binder for BankCardAddBottomProvider.ViewHolder. It assigns bindBank from the row view and
 * clears it on unbind.
 */
package com.dream.agriculture.user.view.itemview;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.dream.agriculture.R;

public class BankCardAddBottomProvider$ViewHolder_ViewBinding implements Unbinder {
    public BankCardAddBottomProvider.ViewHolder target;

    @UiThread
    public BankCardAddBottomProvider$ViewHolder_ViewBinding(BankCardAddBottomProvider.ViewHolder target, View source) {
        this.target = target;
        // No type cast is done here because the field is declared as a plain View.
        target.bindBank = Utils.findRequiredView(source, R.id.to_bind_bank, "field 'bindBank'");
    }

    @CallSuper
    @Override
    public void unbind() {
        BankCardAddBottomProvider.ViewHolder target = this.target;
        // target is set to null first, so a repeated unbind fails here instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.bindBank = null;
    }
}
