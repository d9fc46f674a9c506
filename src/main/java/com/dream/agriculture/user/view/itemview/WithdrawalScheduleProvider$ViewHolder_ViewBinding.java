/*
 * Generated view binding for a withdrawal-schedule row. The constructor finds the amount, status
 * icon, bank name, apply time, refusal text and refusal container by id and assigns them to the
 * holder. unbind clears the same six fields and detaches the holder, so it may be called only
 * once.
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

public class WithdrawalScheduleProvider$ViewHolder_ViewBinding implements Unbinder {
    public WithdrawalScheduleProvider.ViewHolder target;

    @UiThread
    public WithdrawalScheduleProvider$ViewHolder_ViewBinding(WithdrawalScheduleProvider.ViewHolder target, View source) {
        this.target = target;

        // Fails with IllegalStateException if the id is missing from the row or the view is not a
        // TextView.
        target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
        target.applyStatus = Utils.findRequiredViewAsType(source, R.id.applyStatus, "field 'applyStatus'", ImageView.class);
        target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
        target.applyDateTime = Utils.findRequiredViewAsType(source, R.id.applyDateTime, "field 'applyDateTime'", TextView.class);
        target.refuseReason = Utils.findRequiredViewAsType(source, R.id.refuseReason, "field 'refuseReason'", TextView.class);
        // Only visibility is changed on the container, so it is bound as a plain View without a
        // type check.
        target.refuseReasonView = Utils.findRequiredView(source, R.id.refuseReason_view, "field 'refuseReasonView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawalScheduleProvider.ViewHolder target = this.target;
        // A cleared target means the bindings were already released, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.amount = null;
        target.applyStatus = null;
        target.bankName = null;
        target.applyDateTime = null;
        target.refuseReason = null;
        target.refuseReasonView = null;
    }
}
