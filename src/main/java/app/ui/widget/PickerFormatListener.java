/*
 * Province picker listener that ignores unchanged values; otherwise it stores the new index on the
 * dialog and passes that stored index to selectProvince.
 */
package app.ui.widget;

import android.widget.NumberPicker;

public class PickerFormatListener implements NumberPicker.OnValueChangeListener {

    public final RegionPickerDialog owner;

    public PickerFormatListener(RegionPickerDialog regionPickerDialog) {
        this.owner = regionPickerDialog;
    }

    @Override
    public void onValueChange(NumberPicker numberPicker, int i, int i1) {
        if (i != i1) {
            RegionPickerDialog.setProvinceIndex(owner, i1);
            RegionPickerDialog.selectProvince(owner, RegionPickerDialog.getProvinceIndex(owner), " ", "");
        }
    }
}
