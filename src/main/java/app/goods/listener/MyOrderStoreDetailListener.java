/*
 * Opens the store order detail screen for a clicked row. It passes the holder's order and the
 * provider's order type, and uses the row view's context. Neither value is null-checked here.
 */
package app.goods.listener;

import android.view.View;

import com.dream.agriculture.goods.StoreOrderDetailActivity;
import com.dream.agriculture.goods.view.MyOrderProvider;

public class MyOrderStoreDetailListener implements View.OnClickListener {
    public final MyOrderProvider.ViewHolder holder;
    public final MyOrderProvider provider;

    public MyOrderStoreDetailListener(MyOrderProvider.ViewHolder holder, MyOrderProvider provider) {
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public void onClick(View v) {
        StoreOrderDetailActivity.startAction(holder.listItem.getContext(),
                MyOrderProvider.ViewHolder.getOrder(holder),
                MyOrderProvider.getOrderType(holder.provider));
    }
}
