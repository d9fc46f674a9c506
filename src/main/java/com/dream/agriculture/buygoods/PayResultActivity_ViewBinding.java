/*
 * Butter Knife binding that assigns each bound view field of PayResultActivity by resource id and
 * clears them again. The constructor must run before initView reads those fields. unbind may be
 * called only once, and the fields are null afterwards.
 */
package com.dream.agriculture.buygoods;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.dream.agriculture.R;
import com.mivaro.library.view.TitleView;

// Generated code from Butter Knife. Do not modify!
public class PayResultActivity_ViewBinding implements Unbinder {
  public PayResultActivity target;

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole view
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has the wrong class, and
    // uses the field description in the message.
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    target.tvToOrder = Utils.findRequiredViewAsType(source, R.id.to_order, "field 'tvToOrder'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.ttv_Title, "field 'titleView'", TitleView.class);
    target.mTvTopView = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'mTvTopView'", TextView.class);
    target.mMoneyView = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoneyView'", TextView.class);
    target.revGoods = Utils.findRequiredViewAsType(source, R.id.rev_goods, "field 'revGoods'", TextView.class);
    target.resultImageView = Utils.findRequiredViewAsType(source, R.id.auth_success_icon, "field 'resultImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayResultActivity target = this.target;
    // The target is cleared first, so a second unbind call fails here instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBtn = null;
    target.tvToOrder = null;
    target.titleView = null;
    target.mTvTopView = null;
    target.mMoneyView = null;
    target.revGoods = null;
    target.resultImageView = null;
  }
}
