/*
 * Opens the goods detail screen for a plan order row when its buy button is clicked. It uses the
 * order that the row's holder currently carries.
 */
package app.buygoods.plan.listener;

import android.view.View;

import com.dream.agriculture.buygoods.BuyGoodsDetailActivity;
import com.dream.agriculture.buygoods.itemview.BuyPlanOrderProvider;

import app.ui.widget.click.SingleClickListener;

public class BuyAgainClickListener extends SingleClickListener {


    public final BuyPlanOrderProvider.ViewHolder holder;
    public final BuyPlanOrderProvider provider;

    public BuyAgainClickListener(BuyPlanOrderProvider.ViewHolder holder, BuyPlanOrderProvider provider) {
        this.holder = holder;
        this.provider = provider;
    }


    @Override
    public void onSingleClick(View view) {


        // A row with no plan order ignores the click. The button's own context starts the
        // activity, so no provider state is needed.
        if (BuyPlanOrderProvider.ViewHolder.getPlanOrder(this.holder) != null) {


            BuyGoodsDetailActivity.startAction(this.holder.buyBtn.getContext(), BuyPlanOrderProvider.ViewHolder.getPlanOrder(this.holder));


        }

    }
}
