/*
 * Dialog button handler that only dismisses the dialog it is attached to, leaving the screen and
 * its order untouched.
 */
package app.goods.ui;

import android.content.DialogInterface;

import com.dream.agriculture.goods.StoreOrderDetailActivity;

public class DismissClickListener implements DialogInterface.OnClickListener {
    public final StoreOrderDetailActivity activity;

    public DismissClickListener(StoreOrderDetailActivity activity) {
        this.activity =activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
