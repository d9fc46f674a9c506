/*
 * Sends add, update and delete requests for a single address through the AddressManager singleton.
 * Each method builds its own callback given this presenter and its view, then hands the returned
 * subscription to addDisposable. There is no shared state between calls, so they can be made in
 * any order.
 */
package com.dream.agriculture.user.address.presenter;

import com.mivaro.library.base.BaseMvpPresenter;

import app.user.address.api.AddressManager;
import app.user.address.callback.AddAddressCallback;
import app.user.address.callback.DeleteAddressCallback;
import app.user.address.callback.UpdateAddressCallback;
import app.user.address.view.EditAddressContract;
import user.store.AddressInfo;

public class EditAddressPresenter extends BaseMvpPresenter<EditAddressContract.View> implements EditAddressContract.Presenter {

    @Override
    public void addAddress(AddressInfo newAddress) {
        AddAddressCallback callback = new AddAddressCallback(this, view, true);
        addDisposable(AddressManager.getInstance().addAddress(callback, newAddress));
    }

    @Override
    public void updateAddress(AddressInfo newAddress) {
        UpdateAddressCallback callback = new UpdateAddressCallback(this, view, true);
        addDisposable(AddressManager.getInstance().modifyAddress(callback, newAddress));
    }

    @Override
    public void deleteAddress(String addressId) {
        // Delete needs only the address id, whereas add and update send the whole AddressInfo.
        addDisposable(AddressManager.getInstance().deleteAddress(new DeleteAddressCallback(this, view, true), addressId));
    }
}
