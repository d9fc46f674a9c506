/*
 * Binds each view of the edit-plan item layout to the matching field of
 * EditPlanProvider.ViewHolder, and clears those fields again on unbind. The constructor looks up
 * every id in the given source view and stores the result on the target. unbind works once only:
 * it drops its own reference to the target first, so a second call finds it null and throws. Every
 * field assigned in the constructor is nulled in unbind, so the two lists must be kept in step
 * when a view is added or removed.
 */
package com.dream.agriculture.buygoods.itemview;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dream.agriculture.R;
import com.mivaro.library.view.MoneyEditText;

public class EditPlanProvider$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind, and null afterwards; unbind uses that null to
   * detect a repeated call.
   */
  public EditPlanProvider.ViewHolder target;

  @UiThread
  public EditPlanProvider$ViewHolder_ViewBinding(EditPlanProvider.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id is
    // missing from the layout or the view is not of the given class. A single missing view
    // therefore stops the whole holder from being built.
    target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mSubmitBtn'", TextView.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    target.updateOrderBtn = Utils.findRequiredViewAsType(source, R.id.update_order_btn, "field 'updateOrderBtn'", TextView.class);
    target.editOrderBtn = Utils.findRequiredViewAsType(source, R.id.edit_order_btn, "field 'editOrderBtn'", TextView.class);
    // Plain View lookups with no cast, because these containers are only shown, hidden or clicked.
    target.updateLayout = Utils.findRequiredView(source, R.id.update_layout, "field 'updateLayout'");
    target.commitLayout = Utils.findRequiredView(source, R.id.order_commit, "field 'commitLayout'");
    target.phoneLayoutView = Utils.findRequiredView(source, R.id.phone_layout, "field 'phoneLayoutView'");
    target.buyTitleView = Utils.findRequiredView(source, R.id.buy_title_layout, "field 'buyTitleView'");
    target.endDateView = Utils.findRequiredView(source, R.id.end_date_layout, "field 'endDateView'");
    target.endDateTv = Utils.findRequiredViewAsType(source, R.id.end_date, "field 'endDateTv'", TextView.class);
    target.beginDateTv = Utils.findRequiredViewAsType(source, R.id.begin_date, "field 'beginDateTv'", TextView.class);
    target.beginDateView = Utils.findRequiredView(source, R.id.begin_date_view, "field 'beginDateView'");
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.daibanBtn = Utils.findRequiredViewAsType(source, R.id.dai_ban, "field 'daibanBtn'", RadioButton.class);
    target.zicaiBtn = Utils.findRequiredViewAsType(source, R.id.zi_cai, "field 'zicaiBtn'", RadioButton.class);
    target.titleEt = Utils.findRequiredViewAsType(source, R.id.buy_title, "field 'titleEt'", EditText.class);
    target.goodsTypeNameEt = Utils.findRequiredViewAsType(source, R.id.good_type_name, "field 'goodsTypeNameEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneEt'", EditText.class);
    target.moneyEt = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'moneyEt'", MoneyEditText.class);
    target.unitPrice = Utils.findRequiredViewAsType(source, R.id.unit_price, "field 'unitPrice'", MoneyEditText.class);
    target.weightEt = Utils.findRequiredViewAsType(source, R.id.edit_weight, "field 'weightEt'", MoneyEditText.class);
    target.tipEt = Utils.findRequiredViewAsType(source, R.id.edit_tip, "field 'tipEt'", EditText.class);
    target.containerView = Utils.findRequiredView(source, R.id.container, "field 'containerView'");
    target.selectType = Utils.findRequiredView(source, R.id.selectType, "field 'selectType'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPlanProvider.ViewHolder target = this.target;
    // this.target is cleared before the fields, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be collected even if the holder object outlives its
    // layout.
    target.mSubmitBtn = null;
    target.cancelBtn = null;
    target.updateOrderBtn = null;
    target.editOrderBtn = null;
    target.updateLayout = null;
    target.commitLayout = null;
    target.phoneLayoutView = null;
    target.buyTitleView = null;
    target.endDateView = null;
    target.endDateTv = null;
    target.beginDateTv = null;
    target.beginDateView = null;
    target.radioGroup = null;
    target.daibanBtn = null;
    target.zicaiBtn = null;
    target.titleEt = null;
    target.goodsTypeNameEt = null;
    target.phoneEt = null;
    target.moneyEt = null;
    target.unitPrice = null;
    target.weightEt = null;
    target.tipEt = null;
    target.containerView = null;
    target.selectType = null;
  }
}
