/*
 * Wires the seven views of the buying screen's top summary card into a
 * BuyGoodTopProvider.ViewHolder and clears them again. The constructor looks up each view by id
 * under the source view and assigns it to the holder's public field. unbind nulls those same
 * fields and can succeed only once.
 */
package com.dream.agriculture.buygoods.itemview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dream.agriculture.R;

public class BuyGoodTopProvider$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. It is set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    public BuyGoodTopProvider.ViewHolder target;

    @UiThread
    public BuyGoodTopProvider$ViewHolder_ViewBinding(BuyGoodTopProvider.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up the id under source and casts the view to the given
        // class. If the view is missing or has another type, the error names the quoted field.
        target.tvPlan = Utils.findRequiredViewAsType(source, R.id.to_plan, "field 'tvPlan'", TextView.class);
        target.tvPlanMoney = Utils.findRequiredViewAsType(source, R.id.plan_money, "field 'tvPlanMoney'", TextView.class);
        target.tvActualMoney = Utils.findRequiredViewAsType(source, R.id.actual_money, "field 'tvActualMoney'", TextView.class);
        target.tvPlanWeight = Utils.findRequiredViewAsType(source, R.id.plan_weight, "field 'tvPlanWeight'", TextView.class);
        target.tvActualWeight = Utils.findRequiredViewAsType(source, R.id.actual_weight, "field 'tvActualWeight'", TextView.class);
        // Both rings are the custom RingProgressBar type. The weight ring is looked up under
        // R.id.weight.
        target.moneyRingProgressBar = Utils.findRequiredViewAsType(source, R.id.money_ring, "field 'moneyRingProgressBar'", RingProgressBar.class);
        target.weightRingProgressBar = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weightRingProgressBar'", RingProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyGoodTopProvider.ViewHolder target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because the reference is cleared before the fields, the check above trips on any later
        // call.
        this.target = null;

        target.tvPlan = null;
        target.tvPlanMoney = null;
        target.tvActualMoney = null;
        target.tvPlanWeight = null;
        target.tvActualWeight = null;
        target.moneyRingProgressBar = null;
        target.weightRingProgressBar = null;
    }
}
