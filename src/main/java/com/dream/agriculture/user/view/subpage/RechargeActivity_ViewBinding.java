/*
 * Connects RechargeActivity's annotated view fields to the views of a layout and later disconnects
 * them. The one-argument constructor searches the activity's window decor view, and the
 * two-argument one searches any given root; each field is looked up by its id with the expected
 * type. unbind clears the reference to the activity and every field, and it may run only once per
 * binding.
 */
package com.dream.agriculture.user.view.subpage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dream.agriculture.R;
import com.mivaro.library.view.MoneyEditText;
import com.mivaro.library.view.TitleView;

public class RechargeActivity_ViewBinding implements Unbinder {
    public RechargeActivity target;

    @UiThread
    public RechargeActivity_ViewBinding(RechargeActivity target) {
        // Uses the whole window as the search root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is missing or the
        // view has another type, so the layout and the field types must agree.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleView'", TitleView.class);
        target.inputMoney = Utils.findRequiredViewAsType(source, R.id.cash_out_money, "field 'inputMoney'", MoneyEditText.class);
        target.tvCashOut = Utils.findRequiredViewAsType(source, R.id.tv_cash_out, "field 'tvCashOut'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'tvBalance'", TextView.class);
        // view is fetched with findRequiredView, without a type cast, matching its declared View
        // type.
        target.view = Utils.findRequiredView(source, R.id.cash_out_view, "field 'view'");
        target.moneyOther = Utils.findRequiredViewAsType(source, R.id.money_other, "field 'moneyOther'", TextView.class);
        target.money500 = Utils.findRequiredViewAsType(source, R.id.money_500, "field 'money500'", TextView.class);
        target.money1000 = Utils.findRequiredViewAsType(source, R.id.money_1000, "field 'money1000'", TextView.class);
        target.money2000 = Utils.findRequiredViewAsType(source, R.id.money_2000, "field 'money2000'", TextView.class);
        target.money5000 = Utils.findRequiredViewAsType(source, R.id.money_5000, "field 'money5000'", TextView.class);
        target.money10000 = Utils.findRequiredViewAsType(source, R.id.money_10000, "field 'money10000'", TextView.class);
        target.knowContent = Utils.findRequiredViewAsType(source, R.id.know_content, "field 'knowContent'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeActivity target = this.target;
        // A second call finds target already null and throws instead of silently succeeding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the activity's references to the views, so they are not held
        // after unbinding.
        target.titleView = null;
        target.inputMoney = null;
        target.tvCashOut = null;
        target.tvBalance = null;
        target.view = null;
        target.moneyOther = null;
        target.money500 = null;
        target.money1000 = null;
        target.money2000 = null;
        target.money5000 = null;
        target.money10000 = null;
        target.knowContent = null;
    }


}
