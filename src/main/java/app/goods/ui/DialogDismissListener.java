/*
 * Dialog button handler that dismisses the dialog it receives, whatever button was pressed, and
 * takes no other action.
 */
package app.goods.ui;

import android.content.DialogInterface;

import com.dream.agriculture.goods.StoreOrderDetailActivity;

public class DialogDismissListener implements DialogInterface.OnClickListener {
        public final StoreOrderDetailActivity activity;

        public DialogDismissListener(StoreOrderDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }
