/*
 * City picker listener that ignores unchanged values; otherwise it stores the new index on the
 * dialog and passes that stored index to selectCity.
 */
package app.ui.widget;

import android.widget.NumberPicker;

public class PickerSecondListener implements NumberPicker.OnValueChangeListener {

    public final RegionPickerDialog owner;

    public PickerSecondListener(RegionPickerDialog regionPickerDialog) {
        this.owner = regionPickerDialog;
    }

    @Override
    public void onValueChange(NumberPicker numberPicker, int i, int i1) {
        if (i != i1) {
            RegionPickerDialog.setCityIndex(owner, i1);
            RegionPickerDialog.selectCity(owner, RegionPickerDialog.getCityIndex(owner), " ");
        }
    }
}
