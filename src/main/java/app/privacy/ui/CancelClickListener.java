/*
 * Handles the dialog's cancel button. It cancels the dialog first. While showSecondDialog is set,
 * it then re-shows the same dialog with the second texts; otherwise it calls the callback's
 * onCancel, if a callback is set.
 */
package app.privacy.ui;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {

    public final PrivacyPolicyDialog dialog;

    public CancelClickListener(PrivacyPolicyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Cancelling first matters: showSecondDialog later calls show() again, so the second
        // screen is a re-show of this same dialog, not a new one.
        dialog.cancel();
        if (PrivacyPolicyDialog.isShowSecondDialog(dialog)) {
            PrivacyPolicyDialog.triggerSecondDialog(dialog);
        } else {
            if (PrivacyPolicyDialog.getCallback(dialog) != null) {
                PrivacyPolicyDialog.getCallback(dialog).onCancel();
            }

        }
    }

}
