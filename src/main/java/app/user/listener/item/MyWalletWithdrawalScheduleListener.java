/*
 * Opens WithdrawalScheduleActivity from MyWalletTopProvider's context when the wallet's
 * withdrawal-schedule entry is tapped. Unlike cash-out, it does not check real-name verification
 * first.
 */
package app.user.listener.item;

import android.view.View;

import com.dream.agriculture.user.view.itemview.MyWalletTopProvider;
import com.dream.agriculture.user.view.subpage.WithdrawalScheduleActivity;

public class MyWalletWithdrawalScheduleListener implements View.OnClickListener {
    public final MyWalletTopProvider.ViewHolder holder;
    public final MyWalletTopProvider provider;

    public MyWalletWithdrawalScheduleListener(MyWalletTopProvider.ViewHolder holder, MyWalletTopProvider provider) {
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public void onClick(View v) {
        WithdrawalScheduleActivity.startAction(MyWalletTopProvider.getContext(provider));
    }
}
