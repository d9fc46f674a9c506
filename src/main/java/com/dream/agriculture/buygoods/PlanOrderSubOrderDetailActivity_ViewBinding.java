/*
 * Butter Knife binding that fills every bound view field of PlanOrderSubOrderDetailActivity by
 * resource id and clears them in unbind. The constructor must run before initData and initView
 * touch these fields, because both dereference them directly. A missing id or a wrong view class
 * fails at bind time with the field description in the error, not later as a null dereference.
 * After unbind each field is null and the binding cannot be reused, since a second unbind call
 * throws IllegalStateException.
 */
package com.dream.agriculture.buygoods;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.dream.agriculture.R;
import com.mivaro.library.view.TitleView;

// Generated code from Butter Knife. Do not modify!
public class PlanOrderSubOrderDetailActivity_ViewBinding implements Unbinder {
  public PlanOrderSubOrderDetailActivity target;

  @UiThread
  public PlanOrderSubOrderDetailActivity_ViewBinding(PlanOrderSubOrderDetailActivity target) {
    // Delegates with the window's decor view as the root, so ids anywhere in the activity's
    // content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanOrderSubOrderDetailActivity_ViewBinding(PlanOrderSubOrderDetailActivity target,
      View source) {
    this.target = target;

    // Each required lookup casts to the declared field class, so changing a widget type in the
    // layout means changing the field type too.
    target.titleView =
        Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleView'", TitleView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
    target.tvUserName =
        Utils.findRequiredViewAsType(source, R.id.user_name, "field 'tvUserName'", TextView.class);
    target.tvPhoneName =
        Utils.findRequiredViewAsType(source, R.id.phone_name, "field 'tvPhoneName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'tvPhone'", TextView.class);
    target.tvWeight =
        Utils.findRequiredViewAsType(source, R.id.weight, "field 'tvWeight'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'tvMoney'", TextView.class);
    target.tvOrderId =
        Utils.findRequiredViewAsType(source, R.id.order_id, "field 'tvOrderId'", TextView.class);
    target.tvOrderTime =
        Utils.findRequiredViewAsType(source, R.id.order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderType =
        Utils.findRequiredViewAsType(source, R.id.order_type, "field 'tvOrderType'", TextView.class);
    target.tvOrderTip =
        Utils.findRequiredViewAsType(source, R.id.order_tip, "field 'tvOrderTip'", TextView.class);
    target.tvSubmit =
        Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvCancel =
        Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvStateTip =
        Utils.findRequiredViewAsType(source, R.id.order_state_tip, "field 'tvStateTip'", TextView.class);
    target.unitPrice =
        Utils.findRequiredViewAsType(source, R.id.unitPrice, "field 'unitPrice'", TextView.class);
    // The order_view id is bound as a plain View through findRequiredView, with no cast.
    target.view = Utils.findRequiredView(source, R.id.order_view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanOrderSubOrderDetailActivity target = this.target;
    // Guards against a repeated unbind; the target is cleared before the fields, so the second
    // call always lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound, covering all sixteen bound fields.
    target.titleView = null;
    target.tvName = null;
    target.tvUserName = null;
    target.tvPhoneName = null;
    target.tvPhone = null;
    target.tvWeight = null;
    target.tvMoney = null;
    target.tvOrderId = null;
    target.tvOrderTime = null;
    target.tvOrderType = null;
    target.tvOrderTip = null;
    target.tvSubmit = null;
    target.tvCancel = null;
    target.tvStateTip = null;
    target.unitPrice = null;
    target.view = null;
  }
}
