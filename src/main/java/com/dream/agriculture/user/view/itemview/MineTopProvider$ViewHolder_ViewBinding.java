/*
 * Resolves the header views of the mine page into MineTopProvider.ViewHolder. These are the avatar
 * and settings ImageViews, the name, identity, phone, balance and points texts, a tip text, and
 * three plain Views for the balance area, the points area and the label container. unbind nulls
 * all twelve fields and throws if called again.
 */
package com.dream.agriculture.user.view.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dream.agriculture.R;

public class MineTopProvider$ViewHolder_ViewBinding implements Unbinder {


    public MineTopProvider.ViewHolder target;

    @UiThread
    public MineTopProvider$ViewHolder_ViewBinding(MineTopProvider.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType checks the class as well as presence. A layout change that turns
        // head into another view type fails here with an exception naming the field.
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.identity = Utils.findRequiredViewAsType(source, R.id.identity, "field 'identity'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.balanceName = Utils.findRequiredViewAsType(source, R.id.balance_name, "field 'balanceName'", TextView.class);
        target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
        target.integralBalance = Utils.findRequiredViewAsType(source, R.id.integral_balance, "field 'integralBalance'", TextView.class);
        // These three use findRequiredView without a type check because their fields are declared
        // as View, so any view with the id satisfies them.
        target.balanceView = Utils.findRequiredView(source, R.id.account_balance, "field 'balanceView'");
        target.integralView = Utils.findRequiredView(source, R.id.account_integral, "field 'integralView'");
        target.labelLayout = Utils.findRequiredView(source, R.id.label_layout, "field 'labelLayout'");
        target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
        target.mineSetting = Utils.findRequiredViewAsType(source, R.id.mine_setting, "field 'mineSetting'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineTopProvider.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.head = null;
        target.name = null;
        target.identity = null;
        target.phone = null;
        target.balanceName = null;
        target.balance = null;
        target.integralBalance = null;
        target.balanceView = null;
        target.integralView = null;
        target.labelLayout = null;
        target.tip = null;
        target.mineSetting = null;
    }
}
