/*
 * Closes the confirm-pickup dialog when its cancel button is pressed. No listener is notified.
 */
package app.goods.listener;

import android.content.DialogInterface;

public class MyOrderReceiveDismissListener implements DialogInterface.OnClickListener {
    public final MyOrderOperationListener item;

    public MyOrderReceiveDismissListener(MyOrderOperationListener item) {
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
