/*
 * Bottom sheet callback that ignores slide progress and reacts only to the hidden state.
 */
package app.ui.widget;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final BottomSheetDialog dialog;

    public BottomSheetStateCallback(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSlide(@NonNull View view, float v) {

    }

    @Override
    public void onStateChanged(@NonNull View view, int i) {
        switch (i) {
            // When the sheet reaches hidden, the dialog is dismissed and the behavior is reset to
            // collapsed, so it is not left in the hidden state for the next show.
            case BottomSheetBehavior.STATE_HIDDEN: {
                dialog.dismiss();
                BottomSheetDialog.getBehavior(dialog).setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
            break;
        }
    }
}
