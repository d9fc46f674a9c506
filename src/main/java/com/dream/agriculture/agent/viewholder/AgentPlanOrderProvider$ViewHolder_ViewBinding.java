/*
 * Binds the thirteen view fields of AgentPlanOrderProvider.ViewHolder to views looked up by ID in
 * the plan order row, and nulls them again on unbind. Twelve lookups check the widget type, so any
 * ID that is missing, or that holds a different widget than its field expects, fails when the
 * binding is built. lvUserPhone is looked up only as a plain View. The target field records
 * whether unbind has already run.
 */
package com.dream.agriculture.agent.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dream.agriculture.R;
import com.mivaro.library.view.HyperTextView;

public class AgentPlanOrderProvider$ViewHolder_ViewBinding implements Unbinder {

    /**
     * The target.
     */
    public AgentPlanOrderProvider.ViewHolder target;

    /**
     * Instantiates a new view holder view binding.
     *
     * @param target the target
     * @param source the source
     */
    @UiThread
    public AgentPlanOrderProvider$ViewHolder_ViewBinding(AgentPlanOrderProvider.ViewHolder target,
            View source) {
        this.target = target;

        // The nine HyperTextView fields need that exact class under their IDs; a plain TextView in
        // the layout makes this lookup throw.
        target.orderStatusName = Utils.findRequiredViewAsType(source,
                R.id.order_status_name, "field 'orderStatusName'", HyperTextView.class);
        target.unitPriceTv = Utils.findRequiredViewAsType(source,
                R.id.unit_price, "field 'unitPriceTv'", HyperTextView.class);
        target.orderIdTv = Utils.findRequiredViewAsType(source,
                R.id.current_order_id, "field 'orderIdTv'", HyperTextView.class);
        target.createTimeTv = Utils.findRequiredViewAsType(source,
                R.id.create_time, "field 'createTimeTv'", HyperTextView.class);
        target.goodsNameView = Utils.findRequiredViewAsType(source,
                R.id.goods_name, "field 'goodsNameView'", HyperTextView.class);
        target.totalMoneyView = Utils.findRequiredViewAsType(source,
                R.id.total_money, "field 'totalMoneyView'", HyperTextView.class);
        target.weightView = Utils.findRequiredViewAsType(source,
                R.id.total_weight, "field 'weightView'", HyperTextView.class);
        target.planOrderIdView = Utils.findRequiredViewAsType(source,
                R.id.plan_order_id, "field 'planOrderIdView'", HyperTextView.class);
        target.remarksView = Utils.findRequiredViewAsType(source,
                R.id.remarks, "field 'remarksView'", HyperTextView.class);
        // purchBuName and tvUserPhone are looked up as TextView, so any TextView subclass in the
        // layout is accepted.
        target.purchBuName = Utils.findRequiredViewAsType(source,
                R.id.purchBuName, "field 'purchBuName'", TextView.class);
        target.tvUserPhone = Utils.findRequiredViewAsType(source,
                R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source,
                R.id.phone, "field 'phone'", ImageView.class);
        // Uses the untyped lookup because the field is declared as View, so any widget under
        // lv_user_phone is accepted as long as the ID exists.
        target.lvUserPhone = Utils.findRequiredView(source,
                R.id.lv_user_phone, "field 'lvUserPhone'");
    }

    /* (non-Javadoc)
     * @see butterknife.Unbinder#unbind()
     */
    @Override
    @CallSuper
    public void unbind() {
        AgentPlanOrderProvider.ViewHolder target = this.target;
        // A null target means bindings were already cleared, so a second unbind throws instead of
        // silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields below, so this binding stops holding the ViewHolder even if
        // the binding object is kept.
        this.target = null;

        // Nulls all thirteen fields, the same set assigned in the constructor, so the holder keeps
        // no reference to the row's views.
        target.orderStatusName = null;
        target.unitPriceTv = null;
        target.orderIdTv = null;
        target.createTimeTv = null;
        target.goodsNameView = null;
        target.totalMoneyView = null;
        target.weightView = null;
        target.planOrderIdView = null;
        target.remarksView = null;
        target.purchBuName = null;
        target.tvUserPhone = null;
        target.phone = null;
        target.lvUserPhone = null;
    }
}
