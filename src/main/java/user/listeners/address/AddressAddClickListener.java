/*
 * Opens the address editor from the address list when the add button is tapped, passing type "1"
 * and a null address.
 */
package user.listeners.address;

import android.view.View;

import com.dream.agriculture.user.address.AdressListActivity;
import com.dream.agriculture.user.address.EditAddressActivity;

public class AddressAddClickListener implements View.OnClickListener {

    public final AdressListActivity addressListActivity;

    public AddressAddClickListener(AdressListActivity addressListActivity) {
        this.addressListActivity = addressListActivity;
    }

    @Override
    public void onClick(View v) {
        // Type "1" differs from "0", the value SaveAddressListener treats as editing an existing
        // address.
        EditAddressActivity.startAction(addressListActivity, "1", null);
    }
}
