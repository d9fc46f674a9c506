/*
 * Resolves the wallet header views into MyWalletTopProvider.ViewHolder. These are the TitleView
 * bar, the balance text and five action texts for cash-out, recharge, recharge progress,
 * withdrawal schedule and trade record. unbind clears all seven fields and throws if run twice.
 */
package com.dream.agriculture.user.view.itemview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dream.agriculture.R;
import com.mivaro.library.view.TitleView;

public class MyWalletTopProvider$ViewHolder_ViewBinding implements Unbinder {


    public MyWalletTopProvider.ViewHolder target;

    @UiThread
    public MyWalletTopProvider$ViewHolder_ViewBinding(MyWalletTopProvider.ViewHolder target, View source) {
        this.target = target;

        // The holder's constructor attaches listeners to five of these fields and sets the title
        // icon, so they must be non-null by then. A missing id or a wrong view class stops
        // construction with an exception.
        target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balanceTv'", TextView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.ttv_MyWalletBar, "field 'titleView'", TitleView.class);
        target.tvCashOut = Utils.findRequiredViewAsType(source, R.id.tv_CashOut, "field 'tvCashOut'", TextView.class);
        target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_Recharge, "field 'tvRecharge'", TextView.class);
        target.rechargeProgress = Utils.findRequiredViewAsType(source, R.id.recharge_progress, "field 'rechargeProgress'", TextView.class);
        target.withdrawalSchedule = Utils.findRequiredViewAsType(source, R.id.withdrawal_schedule, "field 'withdrawalSchedule'", TextView.class);
        target.tradRecord = Utils.findRequiredViewAsType(source, R.id.trad_record, "field 'tradRecord'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyWalletTopProvider.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.balanceTv = null;
        target.titleView = null;
        target.tvCashOut = null;
        target.tvRecharge = null;
        target.rechargeProgress = null;
        target.withdrawalSchedule = null;
        target.tradRecord = null;
    }
}
