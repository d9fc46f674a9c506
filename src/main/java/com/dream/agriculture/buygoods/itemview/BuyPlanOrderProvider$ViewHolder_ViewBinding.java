/*
 * Connects the view fields of BuyPlanOrderProvider.ViewHolder to the views with matching ids under
 * a source view, and clears them on unbind. Every lookup happens in the constructor. The holder's
 * constructor attaches listeners to buyBtn, payView and planOrderLayout right after super(view),
 * so those three must be bound first. A binding object can be unbound once; a second unbind
 * throws.
 */
package com.dream.agriculture.buygoods.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dream.agriculture.R;

public class BuyPlanOrderProvider$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Bound holder. It is nulled by unbind, and that null marks the bindings as cleared.
   */
  private BuyPlanOrderProvider.ViewHolder target;

  /**
   * Required lookups raise an exception naming the quoted field if an id is missing or the view
   * has the wrong class.
   */
  @UiThread
  public BuyPlanOrderProvider$ViewHolder_ViewBinding(BuyPlanOrderProvider.ViewHolder target,
      View source) {
    this.target = target;

    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
    target.orderStateImageView = Utils.findRequiredViewAsType(source, R.id.plan_order_state, "field 'orderStateImageView'", ImageView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.unitPrice = Utils.findRequiredViewAsType(source, R.id.unitPrice, "field 'unitPrice'", TextView.class);
    target.weightFinishTv = Utils.findRequiredViewAsType(source, R.id.plan_order_weight_finish, "field 'weightFinishTv'", TextView.class);
    target.weightGradientView = Utils.findRequiredViewAsType(source, R.id.weight_gradient, "field 'weightGradientView'", ProgressBar.class);
    target.actrecamt = Utils.findRequiredViewAsType(source, R.id.actrecamt, "field 'actrecamt'", TextView.class);
    target.actrecwgt = Utils.findRequiredViewAsType(source, R.id.actrecwgt, "field 'actrecwgt'", TextView.class);
    target.remarksTv = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarksTv'", TextView.class);
    target.userType = Utils.findRequiredViewAsType(source, R.id.user_type, "field 'userType'", TextView.class);
    // buyBtn, planOrderLayout, payView and lvFunction use the untyped lookup, so any View with
    // those ids is accepted.
    target.buyBtn = Utils.findRequiredView(source, R.id.buy_goods_btn, "field 'buyBtn'");
    target.planOrderLayout = Utils.findRequiredView(source, R.id.plan_order_layout, "field 'planOrderLayout'");
    target.payView = Utils.findRequiredView(source, R.id.pay, "field 'payView'");
    target.lvFunction = Utils.findRequiredView(source, R.id.buy_goods_function_btn, "field 'lvFunction'");
  }

  /**
   * Drops the holder's view references; it must not be called twice on the same binding object.
   */
  @CallSuper
  @Override
  public void unbind() {
    BuyPlanOrderProvider.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target before the fields makes a repeated call hit the null check above and
    // throw.
    this.target = null;

    // The fields nulled here must stay in step with those assigned in the constructor.
    target.timeTv = null;
    target.titleTv = null;
    target.orderStateImageView = null;
    target.headImg = null;
    target.unitPrice = null;
    target.weightFinishTv = null;
    target.weightGradientView = null;
    target.actrecamt = null;
    target.actrecwgt = null;
    target.remarksTv = null;
    target.userType = null;
    target.buyBtn = null;
    target.planOrderLayout = null;
    target.payView = null;
    target.lvFunction = null;
  }
}
