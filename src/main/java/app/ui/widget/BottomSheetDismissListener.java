/*
 * Dismiss listener that, once the bottom sheet dialog closes, sets its behavior to state 4, and
 * does nothing when the dialog has no behavior.
 */
package app.ui.widget;

import android.content.DialogInterface;

public class BottomSheetDismissListener implements DialogInterface.OnDismissListener {

    public final BottomSheetDialog dialog;

    public BottomSheetDismissListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (BottomSheetDialog.getBehavior(dialog) != null) {
            BottomSheetDialog.getBehavior(dialog).setState(4);
        }
    }
}
