/*
 * Click handler that starts the all-my-orders screen with agent type 2 fixed in code.
 */
package app.sellgoods.view;

import android.view.View;

import com.dream.agriculture.goods.AllMyOrdersActivity;
import com.dream.agriculture.sellgoods.view.SellGoodTopProvider;

public class SellGoodOrdersClickListener implements View.OnClickListener {

    public final SellGoodTopProvider.ViewHolder holder;
    public final SellGoodTopProvider provider;

    public SellGoodOrdersClickListener(SellGoodTopProvider.ViewHolder holder, SellGoodTopProvider provider) {
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public void onClick(View v) {
        int agentType = 2;
        // The holder's money view supplies the Context for the start, so the holder must have its
        // views bound before any click.
        AllMyOrdersActivity.startAction(holder.money.getContext(), agentType);
    }
}
