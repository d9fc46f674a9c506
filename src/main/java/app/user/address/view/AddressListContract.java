/*
 * MVP contract for the address-list screen: the presenter's loadAddressList fetches the list, and
 * the view receives either the list or an error message through its two handlers.
 */
package app.user.address.view;

import app.base.LoadingView;
import app.base.MvpPresenter;
import user.store.AddressInfo;

import java.util.List;

public interface AddressListContract {

    interface View extends LoadingView {
        void handleAddressList(List<AddressInfo> addressList);

        void handleAddressListMessage(String message);
    }

    interface Presenter extends MvpPresenter<View> {
        void loadAddressList();
    }
}
