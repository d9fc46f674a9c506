/*
 * Dialog button handler that only dismisses the dialog, whichever button was pressed.
 */
package app.user.login;

import android.content.DialogInterface;

import com.dream.agriculture.user.VerificationCodeLoginActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener {

    public final VerificationCodeLoginActivity activity;

    public DismissDialogListener(VerificationCodeLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The DialogInterface passed in is the one closed, so one listener can serve several
        // dialogs.
        dialog.dismiss();
    }
}
