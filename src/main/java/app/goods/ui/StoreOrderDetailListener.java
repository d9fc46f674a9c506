package app.goods.ui;

import com.dream.agriculture.goods.StoreOrderDetailActivity;
import com.dream.agriculture.goods.view.StoreOrderDetailProvider;

/**
 * The names do not match the calls: onCancel calls invokeReceive, and onOperation calls
 * invokeCancel.
 */
public class StoreOrderDetailListener implements StoreOrderDetailProvider.StoreOrderActionListener {
        public final StoreOrderDetailActivity activity;

        public StoreOrderDetailListener(StoreOrderDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCancel() {
            StoreOrderDetailActivity.invokeReceive(activity);
        }

        @Override
        public void onOperation() {
            StoreOrderDetailActivity.invokeCancel(activity);
        }

        @Override
        public void onPay() {
            StoreOrderDetailActivity.invokePay(activity);
        }
    }
