/*
 * Handles the dialog's confirm button by calling the callback's onConfirm, if one is set, and then
 * cancelling the dialog.
 */
package app.privacy.ui;

import android.view.View;

public class ConfirmClickListener implements View.OnClickListener {

    public final PrivacyPolicyDialog dialog;

    public ConfirmClickListener(PrivacyPolicyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // onConfirm runs while the dialog is still open, before the cancel below.
        if (PrivacyPolicyDialog.getCallback(dialog) != null) {
            PrivacyPolicyDialog.getCallback(dialog).onConfirm();
        }
        dialog.cancel();
    }
}
