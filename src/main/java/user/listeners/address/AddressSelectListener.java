/*
 * Returns the tapped address to whoever opened the address list. It looks up the entry at the
 * given position, sets it as an OK result under "ADRESS_INFO", then finishes the list.
 */
package user.listeners.address;

import android.app.Activity;
import android.content.Intent;

import com.dream.agriculture.user.address.AdressListActivity;
import com.dream.agriculture.user.view.itemview.ContactAdressProvider;

public class AddressSelectListener implements ContactAdressProvider.OnAddressSelectedListener {

    public final AdressListActivity addressListActivity;

    public AddressSelectListener(AdressListActivity addressListActivity) {
        this.addressListActivity = addressListActivity;
    }

    @Override
    public void onAddressSelected(int position) {
        Intent intent = new Intent();
        // The position must be a valid index into addressList, since List.get throws for one
        // outside it.
        intent.putExtra("ADRESS_INFO", ((AdressListActivity)addressListActivity).addressList.get(position));
        // setResult is called before finish so the result is in place when the activity closes.
        addressListActivity.setResult(Activity.RESULT_OK,intent);
        addressListActivity.finish();
    }
}
