/*
 * Connects every field of a StoreOrderDetailProvider.ViewHolder to its view inside the inflated
 * row and clears those links again on request. The constructor resolves each resource id under the
 * source view, checks the view's class and assigns it to the holder. unbind() detaches the holder
 * and nulls the same set of fields. Adding or removing a bound field means changing both the
 * lookup list and the clearing list, so that neither leaves a field behind.
 */
package com.dream.agriculture.goods.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dream.agriculture.R;
import com.mivaro.library.view.HyperTextView;

public class StoreOrderDetailProvider$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); that null is the marker that the bindings
   * were cleared.
   */
  public StoreOrderDetailProvider.ViewHolder target;

  @UiThread
  public StoreOrderDetailProvider$ViewHolder_ViewBinding(StoreOrderDetailProvider.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw IllegalStateException, and
    // its message includes the quoted field description. A layout lacking any of these ids
    // therefore fails when the holder is built, not when an order is bound.
    target.htvAgentOrdersUserStatus = Utils.findRequiredViewAsType(source, R.id.htv_AgentOrders_status, "field 'htvAgentOrdersUserStatus'", HyperTextView.class);
    target.htvAgentOrdersImg = Utils.findRequiredViewAsType(source, R.id.htv_AgentOrdersImg, "field 'htvAgentOrdersImg'", ImageView.class);
    target.htvAgentOrdersName = Utils.findRequiredViewAsType(source, R.id.htv_AgentOrdersName, "field 'htvAgentOrdersName'", HyperTextView.class);
    target.htvAgentOrdersMoney = Utils.findRequiredViewAsType(source, R.id.htv_AgentOrdersMoney, "field 'htvAgentOrdersMoney'", HyperTextView.class);
    target.htvAgentOrdersStandard = Utils.findRequiredViewAsType(source, R.id.htv_AgentOrdersStandard, "field 'htvAgentOrdersStandard'", HyperTextView.class);
    target.htvAgentOrdersNum = Utils.findRequiredViewAsType(source, R.id.htv_AgentOrdersNum, "field 'htvAgentOrdersNum'", HyperTextView.class);
    target.htvAgentOrdersTotalMoney = Utils.findRequiredViewAsType(source, R.id.htv_AgentOrdersTotalMoney, "field 'htvAgentOrdersTotalMoney'", HyperTextView.class);
    target.htvAgentOrdersOperation = Utils.findRequiredViewAsType(source, R.id.htv_AgentOrdersOperation, "field 'htvAgentOrdersOperation'", TextView.class);
    target.htvAgentOrdersCancel = Utils.findRequiredViewAsType(source, R.id.htv_AgentOrdersCancel, "field 'htvAgentOrdersCancel'", TextView.class);
    // Several ids are spelled differently from their fields; for example, order_time_two feeds
    // orderTime2. Renaming a layout id means editing the id here, not the field name.
    target.nongBuyGoods = Utils.findRequiredViewAsType(source, R.id.nong_buy_goods, "field 'nongBuyGoods'", LinearLayout.class);
    target.htvAgentOrdersId = Utils.findRequiredViewAsType(source, R.id.htv_AgentOrdersId, "field 'htvAgentOrdersId'", HyperTextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.orderTime2 = Utils.findRequiredViewAsType(source, R.id.order_time_two, "field 'orderTime2'", TextView.class);
    target.receiverNameTv = Utils.findRequiredViewAsType(source, R.id.receiver_name, "field 'receiverNameTv'", TextView.class);
    target.receiverPhoneTv = Utils.findRequiredViewAsType(source, R.id.receiver_phone, "field 'receiverPhoneTv'", TextView.class);
    target.storeNameTv = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeNameTv'", TextView.class);
    target.storePhoneTv = Utils.findRequiredViewAsType(source, R.id.store_phone, "field 'storePhoneTv'", TextView.class);
    target.addressDetailTv = Utils.findRequiredViewAsType(source, R.id.address_Detail, "field 'addressDetailTv'", TextView.class);
    target.moneyStatus = Utils.findRequiredViewAsType(source, R.id.money_status, "field 'moneyStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreOrderDetailProvider.ViewHolder target = this.target;
    // A second unbind() finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the row's views from the holder, while the holder object itself
    // may still be referenced.
    target.htvAgentOrdersUserStatus = null;
    target.htvAgentOrdersImg = null;
    target.htvAgentOrdersName = null;
    target.htvAgentOrdersMoney = null;
    target.htvAgentOrdersStandard = null;
    target.htvAgentOrdersNum = null;
    target.htvAgentOrdersTotalMoney = null;
    target.htvAgentOrdersOperation = null;
    target.htvAgentOrdersCancel = null;
    target.nongBuyGoods = null;
    target.htvAgentOrdersId = null;
    target.orderTime = null;
    target.orderTime2 = null;
    target.receiverNameTv = null;
    target.receiverPhoneTv = null;
    target.storeNameTv = null;
    target.storePhoneTv = null;
    target.addressDetailTv = null;
    target.moneyStatus = null;
  }
}
