/*
 * Binds the seven views BuyGoodsDetailActivity uses (title, submit button, money, unit price,
 * weight, name and note fields) and nulls them on unbind. The single-argument constructor searches
 * the activity's decor view, so it must run after the content view is set.
 */
package com.dream.agriculture.buygoods;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dream.agriculture.R;
import com.mivaro.library.view.MoneyEditText;
import com.mivaro.library.view.TitleView;

public class BuyGoodsDetailActivity_ViewBinding implements Unbinder {

    public BuyGoodsDetailActivity target;

    @UiThread
    public BuyGoodsDetailActivity_ViewBinding(BuyGoodsDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuyGoodsDetailActivity_ViewBinding(BuyGoodsDetailActivity target, View source) {
        this.target = target;

        // Each lookup fails if its id is missing or of another type, so the layout must keep every
        // one of these ids with a compatible view class.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleView'", TitleView.class);
        target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mSubmitBtn'", TextView.class);
        // The money field is bound as a plain TextView, while weight and unit price must be
        // MoneyEditText to match the activity's declared types.
        target.mMoneyEt = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'mMoneyEt'", TextView.class);
        target.unitPrice = Utils.findRequiredViewAsType(source, R.id.unitPrice, "field 'unitPrice'", MoneyEditText.class);
        target.mWeightEt = Utils.findRequiredViewAsType(source, R.id.edit_weight, "field 'mWeightEt'", MoneyEditText.class);
        target.mNameEt = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mNameEt'", TextView.class);
        target.mTipEt = Utils.findRequiredViewAsType(source, R.id.edit_tip, "field 'mTipEt'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BuyGoodsDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target first turns a repeated unbind into an IllegalStateException rather than
        // a second pass over already-null fields.
        this.target = null;

        target.titleView = null;
        target.mSubmitBtn = null;
        target.mMoneyEt = null;
        target.unitPrice = null;
        target.mWeightEt = null;
        target.mNameEt = null;
        target.mTipEt = null;
    }
}
