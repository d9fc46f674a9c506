/*
 * Value-change listener that copies the wheel's new position into its WheelPickerDialog and
 * refreshes the picker, so the dialog's selected value follows the scroll.
 */
package app.ui.widget;

import android.widget.NumberPicker;

public class WheelValueListener implements NumberPicker.OnValueChangeListener {
    public final WheelPickerDialog owner;

    public WheelValueListener(WheelPickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (oldVal !=  newVal) {
            WheelPickerDialog.setSelectedIndex(owner, newVal);
            WheelPickerDialog.refreshPicker(owner, WheelPickerDialog.getSelectedIndex(owner));
        }
    }
}
