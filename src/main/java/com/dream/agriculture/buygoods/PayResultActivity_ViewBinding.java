package com.dream.agriculture.buygoods;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.b.ea;
import b.b.i_2;

import butterknife.Unbinder;

import c.a.g_2;

import com.dream.agriculture.R;
import com.mivaro.library.view.TitleView;

// Generated code from Butter Knife. Do not modify!
public class PayResultActivity_ViewBinding implements Unbinder {
  public PayResultActivity target;

  @ea
  public PayResultActivity_ViewBinding(PayResultActivity target) {
    // Binds against the window's decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @ea
  public PayResultActivity_ViewBinding(PayResultActivity target, View source) {
    this.target = target;

    target.tvBtn = g_2.c(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    target.tvToOrder = g_2.c(source, R.id.to_order, "field 'tvToOrder'", TextView.class);
    target.titleView = g_2.c(source, R.id.ttv_Title, "field 'titleView'", TitleView.class);
    target.mTvTopView = g_2.c(source, R.id.tv_top, "field 'mTvTopView'", TextView.class);
    target.mMoneyView = g_2.c(source, R.id.money, "field 'mMoneyView'", TextView.class);
    target.revGoods = g_2.c(source, R.id.rev_goods, "field 'revGoods'", TextView.class);
    target.resultImageView = g_2.c(source, R.id.auth_success_icon, "field 'resultImageView'", ImageView.class);
  }

  @Override
  @i_2
  public void unbind() {
    PayResultActivity target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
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
