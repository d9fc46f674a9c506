package app.widget.dialog.picker;

import android.app.Activity;
import android.app.Dialog;

import app.picker.wheel.area.listener.OnAreaSelectedListener;

/**
 * Stand-in for the wheel area picker dialog (not served): a plain dialog that keeps the selected
 * index and its listener; it has no wheels, so nothing is selected.
 */
public class DatePickerDialog extends Dialog {
    public int selectedIndex;
    public OnAreaSelectedListener listener;

    public DatePickerDialog(Activity activity) {
        super(activity);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setOnSelectedListener(OnAreaSelectedListener listener) {
        this.listener = listener;
    }
}
