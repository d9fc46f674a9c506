/*
 * Maps each action of the store order detail provider to a static helper on the activity.
 * Operation calls invokeReceive, cancel calls invokeCancel and pay calls invokePay, each given the
 * held activity; no other state is kept.
 */
package app.goods.ui;

import com.dream.agriculture.goods.StoreOrderDetailActivity;
import com.dream.agriculture.goods.view.StoreOrderDetailProvider;

/**
 * Passes the order detail's button callbacks on to the screen.
 */
public class StoreOrderDetailListener implements StoreOrderDetailProvider.StoreOrderActionListener {
        public final StoreOrderDetailActivity activity;

        public StoreOrderDetailListener(StoreOrderDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onOperation() {
            StoreOrderDetailActivity.invokeReceive(activity);
        }

        @Override
        public void onCancel() {
            StoreOrderDetailActivity.invokeCancel(activity);
        }

        @Override
        public void onPay() {
            StoreOrderDetailActivity.invokePay(activity);
        }
    }
