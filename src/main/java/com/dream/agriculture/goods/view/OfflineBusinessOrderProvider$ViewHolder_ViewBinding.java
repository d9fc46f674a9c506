/*
 * Binds the fourteen views of an OfflineBusinessOrderProvider.ViewHolder by id from the given
 * source view and releases them in unbind. Eleven lookups are cast to TextView. listItem, puchLy
 * and bottom_order_ly are looked up untyped because their fields are plain View. Every lookup is
 * required, and unbind nulls the target first so that a second call throws.
 */
package com.dream.agriculture.goods.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dream.agriculture.R;

public class OfflineBusinessOrderProvider$ViewHolder_ViewBinding implements Unbinder {
  public OfflineBusinessOrderProvider.ViewHolder target;

  @UiThread
  public OfflineBusinessOrderProvider$ViewHolder_ViewBinding(
      OfflineBusinessOrderProvider.ViewHolder target, View source) {
    // The target is kept so that unbind clears the same holder that was filled here.
    this.target = target;

    target.upOrderTime = Utils.findRequiredViewAsType(source, R.id.upOrderTime, "field 'upOrderTime'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.orderStatus, "field 'orderStatus'", TextView.class);
    target.puchBuName = Utils.findRequiredViewAsType(source, R.id.puchBuName, "field 'puchBuName'", TextView.class);
    target.ordVar = Utils.findRequiredViewAsType(source, R.id.ordVar, "field 'ordVar'", TextView.class);
    target.unitPrice = Utils.findRequiredViewAsType(source, R.id.unitPrice, "field 'unitPrice'", TextView.class);
    target.ordWgt = Utils.findRequiredViewAsType(source, R.id.ordWgt, "field 'ordWgt'", TextView.class);
    target.purchOrderNo = Utils.findRequiredViewAsType(source, R.id.purchOrderNo, "field 'purchOrderNo'", TextView.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", TextView.class);
    target.ordAmt = Utils.findRequiredViewAsType(source, R.id.ordAmt, "field 'ordAmt'", TextView.class);
    target.listItem = Utils.findRequiredView(source, R.id.list_item, "field 'listItem'");
    target.puchLy = Utils.findRequiredView(source, R.id.puch_ly, "field 'puchLy'");
    target.bottom_order_ly = Utils.findRequiredView(source, R.id.bottom_order_ly, "field 'bottom_order_ly'");
    // The two button fields must be filled before the holder's constructor sets click listeners on
    // them.
    target.cancel_btn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancel_btn'", TextView.class);
    target.update_order_btn = Utils.findRequiredViewAsType(source, R.id.update_order_btn, "field 'update_order_btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineBusinessOrderProvider.ViewHolder target = this.target;
    // A null target here means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled so the holder keeps no reference to the row's
    // views.
    target.upOrderTime = null;
    target.orderStatus = null;
    target.puchBuName = null;
    target.ordVar = null;
    target.unitPrice = null;
    target.ordWgt = null;
    target.purchOrderNo = null;
    target.remarks = null;
    target.ordAmt = null;
    target.listItem = null;
    target.puchLy = null;
    target.bottom_order_ly = null;
    target.cancel_btn = null;
    target.update_order_btn = null;
  }
}
