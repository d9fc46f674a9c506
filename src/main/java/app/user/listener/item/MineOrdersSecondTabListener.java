/*
 * Click handler for the second order tab: it calls MineOrdersItemProvider.openOrders for this
 * provider with index 2, so the tab opens its order list.
 */
package app.user.listener.item;

import android.view.View;

import com.dream.agriculture.user.view.itemview.MineOrdersItemProvider;

public class MineOrdersSecondTabListener implements View.OnClickListener {
    public final MineOrdersItemProvider provider;

    public MineOrdersSecondTabListener(MineOrdersItemProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onClick(View view) {
        MineOrdersItemProvider.openOrders(provider, 2);
    }
}
