package com.dream.agriculture.buygoods;

import android.view.View;
import android.widget.TextView;

import b.b.ea;
import b.b.i_2;

import butterknife.Unbinder;

import c.a.g_2;

import com.dream.agriculture.R;
import com.mivaro.library.view.TitleView;

// Generated code from Butter Knife. Do not modify!
public class PlanOrderSubOrderDetailActivity_ViewBinding implements Unbinder {
  public PlanOrderSubOrderDetailActivity target;

  @ea
  public PlanOrderSubOrderDetailActivity_ViewBinding(PlanOrderSubOrderDetailActivity target) {
    // Uses the decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @ea
  public PlanOrderSubOrderDetailActivity_ViewBinding(PlanOrderSubOrderDetailActivity target,
      View source) {
    this.target = target;

    target.titleView =
        g_2.c(source, R.id.tv_title, "field 'titleView'", TitleView.class);
    target.tvName = g_2.c(source, R.id.name, "field 'tvName'", TextView.class);
    target.tvUserName =
        g_2.c(source, R.id.user_name, "field 'tvUserName'", TextView.class);
    target.tvPhoneName =
        g_2.c(source, R.id.phone_name, "field 'tvPhoneName'", TextView.class);
    target.tvPhone = g_2.c(source, R.id.phone, "field 'tvPhone'", TextView.class);
    target.tvWeight =
        g_2.c(source, R.id.weight, "field 'tvWeight'", TextView.class);
    target.tvMoney = g_2.c(source, R.id.money, "field 'tvMoney'", TextView.class);
    target.tvOrderId =
        g_2.c(source, R.id.order_id, "field 'tvOrderId'", TextView.class);
    target.tvOrderTime =
        g_2.c(source, R.id.order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderType =
        g_2.c(source, R.id.order_type, "field 'tvOrderType'", TextView.class);
    target.tvOrderTip =
        g_2.c(source, R.id.order_tip, "field 'tvOrderTip'", TextView.class);
    target.tvSubmit =
        g_2.c(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvCancel =
        g_2.c(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvStateTip =
        g_2.c(source, R.id.order_state_tip, "field 'tvStateTip'", TextView.class);
    target.unitPrice =
        g_2.c(source, R.id.unitPrice, "field 'unitPrice'", TextView.class);
    // order_view is looked up without a cast because the field is a plain View.
    target.view = g_2.a(source, R.id.order_view, "field 'view'");
  }

  @Override
  @i_2
  public void unbind() {
    PlanOrderSubOrderDetailActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity keeps no views after unbinding.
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
