/*
 * Click handler that opens the all-my-orders screen with agent type 2, whichever view it is
 * attached to.
 */
package app.sellgoods.view;

import android.view.View;

import com.dream.agriculture.goods.AllMyOrdersActivity;
import com.dream.agriculture.sellgoods.view.SellGoodTopProvider;

public class SellGoodOrderButtonListener implements View.OnClickListener {

    public final SellGoodTopProvider.ViewHolder holder;
    public final SellGoodTopProvider provider;

    public SellGoodOrderButtonListener(SellGoodTopProvider.ViewHolder holder, SellGoodTopProvider provider) {
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public void onClick(View v) {
        int agentType = 2;
        // The Context comes from the holder's money view, so the holder must already hold its
        // inflated views when clicked.
        AllMyOrdersActivity.startAction(holder.money.getContext(), agentType);
    }
}
