/*
 * Dialog button handler that confirms the activity's current order. It asks the activity's
 * presenter to confirm by market order number, then closes the dialog.
 */
package app.goods.ui;

import android.content.DialogInterface;

import com.dream.agriculture.goods.StoreOrderDetailActivity;
import com.dream.agriculture.goods.presenter.MyOrderPresenter;

public class StoreOrderConfirmListener implements DialogInterface.OnClickListener {
        public final StoreOrderDetailActivity activity;

        public StoreOrderConfirmListener(StoreOrderDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The cast requires the activity's presenter to be a MyOrderPresenter; any other type
            // throws ClassCastException.
            MyOrderPresenter peekPresenter = (MyOrderPresenter) StoreOrderDetailActivity.peekPresenter(activity);
            peekPresenter.confirmOrder(activity.order.getMarketOrderNo());
            dialog.dismiss();
        }
    }
