/*
 * Handles the cancel button of the cancel-order dialog by closing that dialog.
 */
package agent.ui.listener;

import android.content.DialogInterface;

public class CancelOrderCancelListener implements DialogInterface.OnClickListener {

    public final CancelOrderClickListener provider;

    public CancelOrderCancelListener(CancelOrderClickListener provider) {
        this.provider = provider;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Dismisses the dialog that CancelOrderClickListener stored in the provider's helper
        // field, rather than the dialogInterface passed in.
        provider.provider.helper.dismiss();
    }
}
