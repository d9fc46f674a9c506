/*
 * Binds the six views of GoodsDetailProvider.ViewHolder (goods name, reduce and add buttons,
 * quantity box, submit button and standards tag layout). Each is looked up by id in the source
 * view, and binding fails if any is missing or of another type. unbind nulls every one of them and
 * can run only once.
 */
package com.dream.agriculture.goods.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dream.agriculture.R;
import com.dream.agriculture.farmresource.search.view.flowlayout.TagFlowLayout;

public class GoodsDetailProvider$ViewHolder_ViewBinding implements Unbinder {
  public GoodsDetailProvider.ViewHolder target;

  @UiThread
  public GoodsDetailProvider$ViewHolder_ViewBinding(GoodsDetailProvider.ViewHolder target,
      View source) {
    this.target = target;

    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tvGoodsName'", TextView.class);
    target.mReduceView = Utils.findRequiredViewAsType(source, R.id.reduce, "field 'mReduceView'", ImageView.class);
    target.mAddView = Utils.findRequiredViewAsType(source, R.id.add, "field 'mAddView'", ImageView.class);
    // mNumView is bound as an EditText because the holder sets its input type and reads its text
    // as the buy quantity.
    target.mNumView = Utils.findRequiredViewAsType(source, R.id.num, "field 'mNumView'", EditText.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mSubmit'", TextView.class);
    target.tflGoodsStandard = Utils.findRequiredViewAsType(source, R.id.tfl_goods_standard, "field 'tflGoodsStandard'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailProvider.ViewHolder target = this.target;
    // Target is cleared first, so any later unbind fails fast with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsName = null;
    target.mReduceView = null;
    target.mAddView = null;
    target.mNumView = null;
    target.mSubmit = null;
    target.tflGoodsStandard = null;
  }
}
