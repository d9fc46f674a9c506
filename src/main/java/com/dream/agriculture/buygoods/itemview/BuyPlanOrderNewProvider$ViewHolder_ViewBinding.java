/*
 * Connects each view field of BuyPlanOrderNewProvider.ViewHolder to the view with the matching id
 * under a source view, and later clears those fields. The constructor does every lookup at once,
 * and the provider's holder relies on it: right after super(view), the holder's constructor
 * attaches click listeners to phone and tvUserPhone. unbind releases every reference. It may run
 * only once per binding object, because it first drops its own link to the holder and throws if
 * that link is already gone.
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
import com.mivaro.library.view.EmptyLayout;

public class BuyPlanOrderNewProvider$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is set in the constructor and becomes null after the first
   * unbind, which is what the repeat-call check tests.
   */
  private BuyPlanOrderNewProvider.ViewHolder target;

  /**
   * Each lookup searches source by id. ButterKnife's required lookups raise an exception naming
   * the quoted field if the id is absent, or if the view is not of the requested class.
   */
  @UiThread
  public BuyPlanOrderNewProvider$ViewHolder_ViewBinding(BuyPlanOrderNewProvider.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted "field '…'" text is used only in that error message, so it should match the
    // holder field being assigned.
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
    // planOrderLayout, gradientView and lvUserPhone use the untyped lookup, so any View subclass
    // with that id is accepted.
    target.planOrderLayout = Utils.findRequiredView(source, R.id.plan_order_layout, "field 'planOrderLayout'");
    target.gradientView = Utils.findRequiredView(source, R.id.gradient_view, "field 'gradientView'");
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.purchBuName = Utils.findRequiredViewAsType(source, R.id.purchBuName, "field 'purchBuName'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", ImageView.class);
    target.lvUserPhone = Utils.findRequiredView(source, R.id.lv_user_phone, "field 'lvUserPhone'");
  }

  /**
   * Releases the view references so the holder no longer keeps the inflated views reachable
   * through these fields.
   */
  @CallSuper
  @Override
  public void unbind() {
    // The target is copied to a local and this.target is cleared before the fields, so a second
    // call finds null and throws instead of clearing twice.
    BuyPlanOrderNewProvider.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Every field set in the constructor is reset here. A field added to one list must be added to
    // the other.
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
    target.planOrderLayout = null;
    target.gradientView = null;
    target.emptyLayout = null;
    target.tvUserPhone = null;
    target.purchBuName = null;
    target.phone = null;
    target.lvUserPhone = null;
  }
}
