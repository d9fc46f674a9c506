/*
 * Gates the wallet's recharge button on real-name verification: verified users are sent to
 * RechargeActivity, while others see a prompt to complete verification first.
 */
package app.user.listener.item;

import android.view.View;

import user.store.UserStore;
import app.buygoods.common.ui.AppDialogs;

import com.dream.agriculture.user.view.itemview.MyWalletTopProvider;
import com.dream.agriculture.user.view.subpage.RechargeActivity;

public class MyWalletRechargeListener implements View.OnClickListener {
    public final MyWalletTopProvider.ViewHolder holder;
    public final MyWalletTopProvider provider;

    public MyWalletRechargeListener(MyWalletTopProvider.ViewHolder holder, MyWalletTopProvider provider) {
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public void onClick(View v) {
        // The verification flag is read from the UserStore singleton at click time, so a change in
        // verification status takes effect on the next tap without rebuilding the listener.
        if (!UserStore.getInstance().getUserIsRelIdenty()) {
            AppDialogs.showRealNameTip(MyWalletTopProvider.getContext(provider), "实名认证以后才可以充值买货哦");
        } else {
            RechargeActivity.startAction(MyWalletTopProvider.getContext(provider));
        }
    }
}
