/*
 * Closes the cancel-order dialog when its cancel button is pressed. No listener is notified.
 */
package app.goods.listener;

import android.content.DialogInterface;

public class MyOrderCancelDismissListener implements DialogInterface.OnClickListener {
    public final MyOrderCancelClickListener item;

    public MyOrderCancelDismissListener(MyOrderCancelClickListener item) {
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
