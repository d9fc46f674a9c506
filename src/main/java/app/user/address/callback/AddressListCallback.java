/*
 * Delivers the server's address list, or its error message, to the view held by the address-list
 * presenter.
 */
package app.user.address.callback;

import com.dream.agriculture.user.address.presenter.AddressListPresenter;

import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.base.LoadingView;
import user.store.AddressInfo;

import java.util.List;

public class AddressListCallback extends ApiSubscriber<ApiResponse<List<AddressInfo>>> {

    public final AddressListPresenter presenter;

    public AddressListCallback(AddressListPresenter presenter, LoadingView view, boolean usingLoading) {
        super(view, usingLoading);
        this.presenter = presenter;
    }

    @Override
    public void onNext(final ApiResponse<List<AddressInfo>> apiResponse) {
        // Base handling runs first; with code 0 the data list goes to the view as returned, with
        // no null or empty check here, otherwise the server's message is passed on.
        super.onNext(apiResponse);
        if (apiResponse.getCode() == 0) {
            AddressListPresenter.getView(presenter).handleAddressList(apiResponse.getData());
        } else {
            AddressListPresenter.getView(presenter).handleAddressListMessage(apiResponse.getMsg());
        }
    }
}
