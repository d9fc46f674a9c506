/*
 * Binds the goods name text view and the check box of a GoodsTypeProvider.ViewHolder from its item
 * view, and clears them again on unbind. Each lookup throws if the id is absent or the view has
 * another type, and unbind may run only once per binding.
 */
package com.dream.agriculture.buygoods.view.goodsType;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.dream.agriculture.R;

public class GoodsTypeProvider$ViewHolder_ViewBinding implements Unbinder {
   public GoodsTypeProvider.ViewHolder target;

   @UiThread
   public GoodsTypeProvider$ViewHolder_ViewBinding(GoodsTypeProvider.ViewHolder target, View source) {
      this.target = target;
      target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", TextView.class);
      target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      GoodsTypeProvider.ViewHolder target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Clearing target first is what makes a second unbind call throw.
         this.target = null;
         target.goodsName = null;
         target.checkbox = null;
      }
   }
}
