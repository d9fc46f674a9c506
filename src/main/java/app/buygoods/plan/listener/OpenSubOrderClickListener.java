/*
 * Opens the all-sub-orders screen for the provider's order type when a goods order row is clicked.
 */
package app.buygoods.plan.listener;

import android.view.View;

import com.dream.agriculture.buygoods.AllPlanOrderSubOrderActivity;
import com.dream.agriculture.buygoods.itemview.BuyGoodsOrderProvider;

import app.ui.widget.click.SingleClickListener;

public class OpenSubOrderClickListener extends SingleClickListener {

    public final BuyGoodsOrderProvider.ViewHolder holder;
    public final BuyGoodsOrderProvider provider;

    public OpenSubOrderClickListener(BuyGoodsOrderProvider.ViewHolder holder, BuyGoodsOrderProvider provider) {
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public void onSingleClick(View view) {


        // Only provider state is used: both the context and the order type come from the provider.
        // As a result, rows of one provider all open the same screen.
        AllPlanOrderSubOrderActivity.startAction(BuyGoodsOrderProvider.contextOf(this.provider), BuyGoodsOrderProvider.orderTypeOf(this.provider));


    }
}
