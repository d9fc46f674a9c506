/*
 * Binds the fourteen views of a MyOrderProvider.ViewHolder from the given source view and releases
 * them in unbind. Every lookup is required. All of them except listItem are cast to the field's
 * declared type: HyperTextView for most of the text fields, and ImageView, TextView or
 * LinearLayout for the others. unbind nulls the stored target first, so a second call throws
 * instead of clearing the holder twice.
 */
package com.dream.agriculture.goods.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dream.agriculture.R;
import com.mivaro.library.view.HyperTextView;

public class MyOrderProvider$ViewHolder_ViewBinding implements Unbinder {
  public MyOrderProvider.ViewHolder target;

  @UiThread
  public MyOrderProvider$ViewHolder_ViewBinding(MyOrderProvider.ViewHolder target, View source) {
    // The target is kept so that unbind later clears the same holder this constructor filled.
    this.target = target;

    target.htvAgentOrdersId = Utils.findRequiredViewAsType(source, R.id.htv_AgentOrdersId, "field 'htvAgentOrdersId'", HyperTextView.class);
    target.moneyStatus = Utils.findRequiredViewAsType(source, R.id.money_status, "field 'moneyStatus'", HyperTextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", HyperTextView.class);
    target.htvAgentOrdersUserStatus = Utils.findRequiredViewAsType(source, R.id.htv_AgentOrders_status, "field 'htvAgentOrdersUserStatus'", HyperTextView.class);
    target.htvAgentOrdersImg = Utils.findRequiredViewAsType(source, R.id.htv_AgentOrdersImg, "field 'htvAgentOrdersImg'", ImageView.class);
    target.htvAgentOrdersName = Utils.findRequiredViewAsType(source, R.id.htv_AgentOrdersName, "field 'htvAgentOrdersName'", HyperTextView.class);
    target.htvAgentOrdersMoney = Utils.findRequiredViewAsType(source, R.id.htv_AgentOrdersMoney, "field 'htvAgentOrdersMoney'", HyperTextView.class);
    target.htvAgentOrdersStandard = Utils.findRequiredViewAsType(source, R.id.htv_AgentOrdersStandard, "field 'htvAgentOrdersStandard'", HyperTextView.class);
    target.htvAgentOrdersNum = Utils.findRequiredViewAsType(source, R.id.htv_AgentOrdersNum, "field 'htvAgentOrdersNum'", HyperTextView.class);
    target.htvAgentOrdersTotalMoney = Utils.findRequiredViewAsType(source, R.id.htv_AgentOrdersTotalMoney, "field 'htvAgentOrdersTotalMoney'", HyperTextView.class);
    target.htvAgentOrdersOperation = Utils.findRequiredViewAsType(source, R.id.htv_AgentOrdersOperation, "field 'htvAgentOrdersOperation'", TextView.class);
    target.htvAgentOrdersCancel = Utils.findRequiredViewAsType(source, R.id.htv_AgentOrdersCancel, "field 'htvAgentOrdersCancel'", TextView.class);
    target.nongBuyGoods = Utils.findRequiredViewAsType(source, R.id.nong_buy_goods, "field 'nongBuyGoods'", LinearLayout.class);
    // listItem only has to exist, with no cast, because its field is a plain View.
    target.listItem = Utils.findRequiredView(source, R.id.list_item, "field 'listItem'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderProvider.ViewHolder target = this.target;
    // A null target means unbind already ran, and failing here keeps a cleared binding from being
    // used again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here so the holder drops its references to the
    // row's views. A field added above but not added here would stay referenced.
    target.htvAgentOrdersId = null;
    target.moneyStatus = null;
    target.orderStatus = null;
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
    target.listItem = null;
  }
}
