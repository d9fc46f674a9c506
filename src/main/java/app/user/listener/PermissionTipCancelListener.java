/*
 * Single-click handler for a PermissionTipDialog's cancel button: it reports the cancel to the
 * dialog's callback, then dismisses the dialog.
 */
package app.user.listener;

import android.view.View;

import app.ui.widget.click.OnSingleClickListener;

import com.dream.agriculture.user.view.PermissionTipDialog;

public class PermissionTipCancelListener extends OnSingleClickListener {
    public final PermissionTipDialog dialog;

    public PermissionTipCancelListener(PermissionTipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick(View v) {
        if (dialog.callback != null) {
            dialog.callback.onCancel();
            // Dismissal sits inside the null check, so with no callback set the dialog stays open.
            dialog.dismiss();
        }
    }
}
