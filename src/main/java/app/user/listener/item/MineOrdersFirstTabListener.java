/*
 * Click handler for the first order tab: it calls MineOrdersItemProvider.openOrders for this
 * provider with index 1, so the tab opens its order list.
 */
package app.user.listener.item;

import android.view.View;

import com.dream.agriculture.user.view.itemview.MineOrdersItemProvider;

public class MineOrdersFirstTabListener implements View.OnClickListener {
    public final MineOrdersItemProvider provider;

    public MineOrdersFirstTabListener(MineOrdersItemProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onClick(View view) {
        MineOrdersItemProvider.openOrders(provider, 1);
    }
}
