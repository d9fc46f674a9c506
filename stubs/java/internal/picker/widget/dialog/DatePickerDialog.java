package internal.picker.widget.dialog;

import android.app.Activity;
import android.app.Dialog;

import picker.address.listener.AddressPickListener;

/**
 * Stand-in for the wheel picker library's address dialog (not served): a plain dialog that keeps
 * its mode and listener; it has no wheels, so nothing is picked.
 */
public class DatePickerDialog extends Dialog {
    public int mode;
    public AddressPickListener listener;

    public DatePickerDialog(Activity activity) {
        super(activity);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setOnTimeSelectListener(AddressPickListener listener) {
        this.listener = listener;
    }
}
