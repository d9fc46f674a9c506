/*
 * Close-button handler for the password dialog: hides the soft keyboard, tells the callback about
 * the cancel, then dismisses the dialog.
 */
package app.buygoods.pay;

import android.view.View;

public class PayPasswordCloseListener implements View.OnClickListener {

    public final PayPasswordDialog.Callback callback;
    public final PayPasswordDialog dialog;

    public PayPasswordCloseListener(PayPasswordDialog dialog, PayPasswordDialog.Callback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // With no input view the click does nothing at all: no cancel callback and no dismiss.
        if (dialog.passwordInput == null) {
            return;
        }
        dialog.passwordInput.hideSoftInput();
        if (callback != null) {
            callback.onCancel();
        }
        dialog.dialog.dismiss();
    }

}
