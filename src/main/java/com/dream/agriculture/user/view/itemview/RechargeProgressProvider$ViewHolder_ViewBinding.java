/*
 * Generated view binding for a recharge-progress row. The constructor finds seven views by id in
 * the inflated row and assigns them to the holder's fields: the amount, status icon, time, photo
 * grid, remarks, and the refuse-reason container and its text. unbind nulls the same seven fields
 * and detaches the holder, so it can run only once.
 */
package com.dream.agriculture.user.view.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dream.agriculture.R;

public class RechargeProgressProvider$ViewHolder_ViewBinding implements Unbinder {
    public RechargeProgressProvider.ViewHolder target;

    @UiThread
    public RechargeProgressProvider$ViewHolder_ViewBinding(RechargeProgressProvider.ViewHolder target, View source) {
        this.target = target;

        target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
        target.rechargeStatus = Utils.findRequiredViewAsType(source, R.id.rechargeStatus, "field 'rechargeStatus'", ImageView.class);
        target.rechargeTime = Utils.findRequiredViewAsType(source, R.id.rechargeTime, "field 'rechargeTime'", TextView.class);
        // The photo grid is looked up as a RecyclerView, and the provider later gives it a layout
        // manager and adapter.
        target.rechargeUrl = Utils.findRequiredViewAsType(source, R.id.rechargeUrl, "field 'rechargeUrl'", RecyclerView.class);
        target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", TextView.class);
        // The container is kept as a plain View, so no type check or cast is needed. The provider
        // only toggles its visibility.
        target.refuseReasonView = Utils.findRequiredView(source, R.id.refuseReason_view, "field 'refuseReasonView'");
        target.refuseReason = Utils.findRequiredViewAsType(source, R.id.refuseReason, "field 'refuseReason'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeProgressProvider.ViewHolder target = this.target;
        // Guards against a double unbind. After the first call the target is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.amount = null;
        target.rechargeStatus = null;
        target.rechargeTime = null;
        target.rechargeUrl = null;
        target.remarks = null;
        target.refuseReasonView = null;
        target.refuseReason = null;
    }
}
