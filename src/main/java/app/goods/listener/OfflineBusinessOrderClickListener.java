/*
 * Opens the offline order detail screen. The order is fixed when the listener is built, and the
 * context and order type are read from the provider at click time. A rebound row therefore needs a
 * new listener to show its new order.
 */
package app.goods.listener;

import android.view.View;

import com.dream.agriculture.goods.OfflineOrderDetailActivity;
import com.dream.agriculture.goods.view.OfflineBusinessOrderProvider;

import app.goods.model.PurchaseOrder;

public class OfflineBusinessOrderClickListener implements View.OnClickListener {
    public final OfflineBusinessOrderProvider provider;
    public final PurchaseOrder order;

    public OfflineBusinessOrderClickListener(OfflineBusinessOrderProvider provider, PurchaseOrder order) {
        this.provider = provider;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        OfflineOrderDetailActivity.startAction(OfflineBusinessOrderProvider.getContext(provider),
                order, OfflineBusinessOrderProvider.getOrderType(provider));
    }
}
