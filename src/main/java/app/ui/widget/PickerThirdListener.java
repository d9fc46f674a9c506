/*
 * County picker listener that only records the new county index on the dialog when the value
 * changes; it triggers no further selection.
 */
package app.ui.widget;

import android.widget.NumberPicker;

public class PickerThirdListener implements NumberPicker.OnValueChangeListener {

    public final RegionPickerDialog owner;

    public PickerThirdListener(RegionPickerDialog regionPickerDialog) {
        this.owner = regionPickerDialog;
    }

    @Override
    public void onValueChange(NumberPicker numberPicker, int i, int i1) {
        if (i != i1) {
            RegionPickerDialog.setCountyIndex(owner, i1);
        }
    }
}
