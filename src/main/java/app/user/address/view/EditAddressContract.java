/*
 * MVP contract for editing addresses: each of the presenter's add, update and delete actions is
 * answered on the view by a success handler or by a handler taking the server's message.
 * AddAddressCallback, UpdateAddressCallback and DeleteAddressCallback call these handlers.
 */
package app.user.address.view;

import app.base.LoadingView;
import app.base.MvpPresenter;
import user.store.AddressInfo;

public interface EditAddressContract {

    interface View extends LoadingView {
        void handleAddressAdd();

        void handleAddressAddMessage(String message);

        void handleAddressUpdate();

        void handleAddressUpdateMessage(String message);

        void handleAddressDelete();

        void handleAddressDeleteMessage(String message);
    }

    interface Presenter extends MvpPresenter<View> {
        void updateAddress(AddressInfo address);

        void addAddress(AddressInfo address);

        void deleteAddress(String addressId);
    }
}
