/*
 * Dials the plan order's purchase phone number from a new-style plan order row, through the app's
 * dialog helper, when the row's phone view is clicked.
 */
package app.buygoods.plan.listener;

import android.view.View;

import app.buygoods.common.ui.AppDialogs;
import com.dream.agriculture.buygoods.itemview.BuyPlanOrderNewProvider;

import app.ui.widget.click.SingleClickListener;

public class CallSellerClickListener extends SingleClickListener {

    public final BuyPlanOrderNewProvider.ViewHolder holder;

    public final BuyPlanOrderNewProvider provider;


    public CallSellerClickListener(BuyPlanOrderNewProvider.ViewHolder holder, BuyPlanOrderNewProvider provider) {
        this.holder = holder;
        this.provider = provider;
    }


    @Override
    public void onSingleClick(View view) {


        // A plan order must be bound to the holder here, since it is read without a null check.
        // The phone view only supplies the context.
        AppDialogs.callPhoneSafely(this.holder.phone.getContext(), BuyPlanOrderNewProvider.ViewHolder.getPlanOrder(this.holder).getPurchTel());


    }
}
