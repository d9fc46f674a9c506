/*
 * Connects each field of an OfflineOrderDetailProvider.ViewHolder to its view inside the inflated
 * row, and later releases those links. The constructor looks up every view by resource id under
 * the given source view and stores it on the holder. unbind() drops the holder reference and sets
 * each of those fields back to null. The two lists must stay in step: a field added to the
 * holder's bindings needs both a lookup here and a matching null assignment in unbind().
 */
package com.dream.agriculture.goods.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dream.agriculture.R;

public class OfflineOrderDetailProvider$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind() sets it to null, and that null is how a second unbind() call is
   * detected.
   */
  public OfflineOrderDetailProvider.ViewHolder target;

  @UiThread
  public OfflineOrderDetailProvider$ViewHolder_ViewBinding(OfflineOrderDetailProvider.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException when the id is missing under source or the
    // view is not of the given class. The quoted text names the field in that message.
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    target.payTime = Utils.findRequiredViewAsType(source, R.id.payTime, "field 'payTime'", TextView.class);
    target.payTimeView = Utils.findRequiredViewAsType(source, R.id.payTimeView, "field 'payTimeView'", RelativeLayout.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.orderStatus, "field 'orderStatus'", TextView.class);
    target.puchBuName = Utils.findRequiredViewAsType(source, R.id.puchBuName, "field 'puchBuName'", TextView.class);
    target.sellName = Utils.findRequiredViewAsType(source, R.id.sell_name, "field 'sellName'", TextView.class);
    target.ordVar = Utils.findRequiredViewAsType(source, R.id.ordVar, "field 'ordVar'", TextView.class);
    target.unitPrice = Utils.findRequiredViewAsType(source, R.id.unitPrice, "field 'unitPrice'", TextView.class);
    target.ordWgt = Utils.findRequiredViewAsType(source, R.id.ordWgt, "field 'ordWgt'", TextView.class);
    target.purchOrderNo = Utils.findRequiredViewAsType(source, R.id.purchOrderNo, "field 'purchOrderNo'", TextView.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", TextView.class);
    target.ordAmt = Utils.findRequiredViewAsType(source, R.id.ordAmt, "field 'ordAmt'", TextView.class);
    target.userType = Utils.findRequiredViewAsType(source, R.id.user_type, "field 'userType'", TextView.class);
    target.sellPhone = Utils.findRequiredViewAsType(source, R.id.sell_phone, "field 'sellPhone'", TextView.class);
    // These three fields are typed View, so no class check is made for them, only presence.
    target.puchBuInfo = Utils.findRequiredView(source, R.id.puchBuInfo, "field 'puchBuInfo'");
    target.bottom_order_ly = Utils.findRequiredView(source, R.id.bottom_order_ly, "field 'bottom_order_ly'");
    target.userPhone = Utils.findRequiredView(source, R.id.lv_user_phone, "field 'userPhone'");
    target.cancel_btn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancel_btn'", TextView.class);
    target.update_order_btn = Utils.findRequiredViewAsType(source, R.id.update_order_btn, "field 'update_order_btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineOrderDetailProvider.ViewHolder target = this.target;
    // Unbinding twice is refused: the first call cleared target, so the second finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.createTime = null;
    target.payTime = null;
    target.payTimeView = null;
    target.orderStatus = null;
    target.puchBuName = null;
    target.sellName = null;
    target.ordVar = null;
    target.unitPrice = null;
    target.ordWgt = null;
    target.purchOrderNo = null;
    target.remarks = null;
    target.ordAmt = null;
    target.userType = null;
    target.sellPhone = null;
    target.puchBuInfo = null;
    target.bottom_order_ly = null;
    target.userPhone = null;
    target.cancel_btn = null;
    target.update_order_btn = null;
  }
}
