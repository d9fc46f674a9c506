/*
 * Connects a BuyPlanOrderTopProvider.ViewHolder to its row views: the constructor finds five
 * required child views of the source by resource id, checks each against its expected type and
 * stores it in the holder's fields, and unbind later clears those fields. The target reference is
 * the only state, so the constructor runs once and unbind at most once after it.
 */
package com.dream.agriculture.buygoods.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dream.agriculture.R;

public class BuyPlanOrderTopProvider$ViewHolder_ViewBinding implements Unbinder {
  public BuyPlanOrderTopProvider.ViewHolder target;

  @UiThread
  public BuyPlanOrderTopProvider$ViewHolder_ViewBinding(BuyPlanOrderTopProvider.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes this lookup throw an error that names the
    // field, so a layout change fails at bind time rather than as a later null.
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvUserAdress = Utils.findRequiredViewAsType(source, R.id.tv_user_adress, "field 'tvUserAdress'", TextView.class);
    target.agentType = Utils.findRequiredViewAsType(source, R.id.agent_type, "field 'agentType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyPlanOrderTopProvider.ViewHolder target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the inflated views.
    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.tvUserAdress = null;
    target.agentType = null;
  }
}
