/*
 * Binds the call-phone label into BuyPlanOrderBottomProvider.ViewHolder and clears it on unbind. A
 * second unbind throws IllegalStateException because target is already null.
 */
package com.dream.agriculture.buygoods.itemview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dream.agriculture.R;

public class BuyPlanOrderBottomProvider$ViewHolder_ViewBinding implements Unbinder {
    public BuyPlanOrderBottomProvider.ViewHolder target;

    @UiThread
    public BuyPlanOrderBottomProvider$ViewHolder_ViewBinding(BuyPlanOrderBottomProvider.ViewHolder target, View source) {
        this.target = target;

        // Fails with the quoted field name if call_phone is missing or is not a TextView.
        target.callPhone = Utils.findRequiredViewAsType(source, R.id.call_phone, "field 'callPhone'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyPlanOrderBottomProvider.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.callPhone = null;
    }
}
