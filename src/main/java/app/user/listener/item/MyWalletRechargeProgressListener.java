/*
 * Opens RechargeProgressActivity from MyWalletTopProvider's context when the wallet's
 * recharge-progress entry is tapped. Unlike recharge and cash-out, it does not check real-name
 * verification first.
 */
package app.user.listener.item;

import android.view.View;

import com.dream.agriculture.user.view.itemview.MyWalletTopProvider;
import com.dream.agriculture.user.view.subpage.RechargeProgressActivity;

public class MyWalletRechargeProgressListener implements View.OnClickListener {
    public final MyWalletTopProvider.ViewHolder holder;
    public final MyWalletTopProvider provider;

    public MyWalletRechargeProgressListener(MyWalletTopProvider.ViewHolder holder, MyWalletTopProvider provider) {
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public void onClick(View v) {
        RechargeProgressActivity.startAction(MyWalletTopProvider.getContext(provider));
    }
}
