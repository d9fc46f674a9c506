/*
 * Dialog button handler on the store order detail screen that closes the dialog and then asks the
 * presenter to refund the order the activity currently holds.
 */
package app.goods.ui;

import android.content.DialogInterface;

import com.dream.agriculture.goods.StoreOrderDetailActivity;
import com.dream.agriculture.goods.presenter.MyOrderPresenter;

public class CancelOrderClickListener implements DialogInterface.OnClickListener {
    public final StoreOrderDetailActivity activity;

    public CancelOrderClickListener(StoreOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ((MyOrderPresenter) StoreOrderDetailActivity.peekReceivePresenter(activity)).refundOrder(activity.order.getMarketOrderNo());
    }
}
