/*
 * Asks the address edit screen to show its city picker when the region field is tapped, through
 * SingleClickListener's onSingleClick hook.
 */
package user.listeners.address;

import android.view.View;

import com.dream.agriculture.user.address.EditAddressActivity;

import app.ui.widget.click.SingleClickListener;

public class AddressRegionClickListener extends SingleClickListener {

    public final EditAddressActivity editAddressActivity;

    public AddressRegionClickListener(EditAddressActivity editAddressActivity) {
        this.editAddressActivity = editAddressActivity;
    }

    @Override
    public void onSingleClick(View v) {
        editAddressActivity.showCityPicker();
    }
}
