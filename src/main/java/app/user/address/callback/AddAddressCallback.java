/*
 * Turns the server's reply to an add-address request into a call on the edit-address view held by
 * the presenter.
 */
package app.user.address.callback;

import com.dream.agriculture.user.address.presenter.EditAddressPresenter;

import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.base.LoadingView;

public class AddAddressCallback extends ApiSubscriber<ApiResponse> {

    public final EditAddressPresenter presenter;

    public AddAddressCallback(EditAddressPresenter presenter, LoadingView view, boolean usingLoading) {
        super(view, usingLoading);
        this.presenter = presenter;
    }

    @Override
    public void onNext(final ApiResponse apiResponse) {
        // The base ApiSubscriber handling runs first; code 0 counts as success, and any other code
        // passes the server's message to the view.
        super.onNext(apiResponse);
        if (apiResponse.getCode() == 0) {
            EditAddressPresenter.getView(presenter).handleAddressAdd();
        } else {
            EditAddressPresenter.getView(presenter).handleAddressAddMessage(apiResponse.getMsg());
        }
    }
}
