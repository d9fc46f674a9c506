/*
 * Handles the cancel button of the stock confirmation dialog by closing that dialog.
 */
package agent.ui.listener;

import android.content.DialogInterface;

public class StockConfirmCancelListener implements DialogInterface.OnClickListener {

    public final StockConfirmClickListener provider;

    public StockConfirmCancelListener(StockConfirmClickListener provider) {
        this.provider = provider;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Dismisses the dialog that StockConfirmClickListener stored in the provider's helper
        // field, not the dialogInterface passed in.
        provider.provider.helper.dismiss();
    }
}
