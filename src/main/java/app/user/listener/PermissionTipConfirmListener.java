/*
 * Single-click handler for a PermissionTipDialog's confirm button: it notifies the dialog's
 * callback, if one is set, and then closes the dialog.
 */
package app.user.listener;

import android.view.View;

import app.ui.widget.click.OnSingleClickListener;

import com.dream.agriculture.user.view.PermissionTipDialog;

public class PermissionTipConfirmListener extends OnSingleClickListener {
    public final PermissionTipDialog dialog;

    public PermissionTipConfirmListener(PermissionTipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick(View v) {
        if (dialog.callback != null) {
            dialog.callback.onConfirm();
        }
        // This sits outside the null check, so confirming closes the dialog even when no callback
        // is set.
        dialog.dismiss();
    }
}
