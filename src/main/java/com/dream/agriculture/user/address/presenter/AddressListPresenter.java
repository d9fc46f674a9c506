/*
 * Requests the address list through the AddressManager singleton. It builds an AddressListCallback
 * given this presenter and its view, then registers the returned subscription with the base
 * presenter through addDisposable.
 */
package com.dream.agriculture.user.address.presenter;

import com.mivaro.library.base.BaseMvpPresenter;

import app.user.address.api.AddressManager;
import app.user.address.callback.AddressListCallback;
import app.user.address.view.AddressListContract;

public class AddressListPresenter extends BaseMvpPresenter<AddressListContract.View> implements AddressListContract.Presenter {

    @Override
    public void loadAddressList() {
        AddressListCallback callback = new AddressListCallback(this, view, true);
        addDisposable(AddressManager.getInstance().listAddresses(callback));
    }
}
