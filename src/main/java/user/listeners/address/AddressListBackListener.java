/*
 * Closes the address list when the title bar's left icon is tapped. Unlike AddressSelectListener,
 * it sets no result, so the caller gets no address.
 */
package user.listeners.address;

import com.dream.agriculture.user.address.AdressListActivity;
import com.mivaro.library.view.TitleView;

public class AddressListBackListener implements TitleView.OnIvLeftClickedListener {

    public final AdressListActivity addressListActivity;

    public AddressListBackListener(AdressListActivity addressListActivity) {
        this.addressListActivity = addressListActivity;
    }

    @Override
    public void onClick() {
        addressListActivity.finish();
    }
}
