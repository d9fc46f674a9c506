/*
 * Dials the purchase phone number of a new-style plan order row, through the app's dialog helper,
 * when the row's user phone view is clicked.
 */
package app.buygoods.plan.listener;

import android.view.View;

import app.buygoods.common.ui.AppDialogs;
import com.dream.agriculture.buygoods.itemview.BuyPlanOrderNewProvider;

import app.ui.widget.click.SingleClickListener;

public class CallUserClickListener extends SingleClickListener {

    public final BuyPlanOrderNewProvider.ViewHolder holder;

    public final BuyPlanOrderNewProvider provider;


    public CallUserClickListener(BuyPlanOrderNewProvider.ViewHolder holder, BuyPlanOrderNewProvider provider) {
        this.holder = holder;
        this.provider = provider;
    }


    @Override
    public void onSingleClick(View view) {


        // This is the same number the seller call listener dials. Here the user phone text view
        // provides the context, and a bound plan order is expected.
        AppDialogs.callPhoneSafely(this.holder.tvUserPhone.getContext(), BuyPlanOrderNewProvider.ViewHolder.getPlanOrder(this.holder).getPurchTel());


    }
}
