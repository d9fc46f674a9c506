/*
 * Turns the server's reply to a delete-address request into a call on the edit-address view held
 * by the presenter.
 */
package app.user.address.callback;

import com.dream.agriculture.user.address.presenter.EditAddressPresenter;

import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.base.LoadingView;

public class DeleteAddressCallback extends ApiSubscriber<ApiResponse> {

    public final EditAddressPresenter presenter;

    public DeleteAddressCallback(EditAddressPresenter presenter, LoadingView view, boolean usingLoading) {
        super(view, usingLoading);
        this.presenter = presenter;
    }

    @Override
    public void onNext(final ApiResponse apiResponse) {
        // Base handling runs first; code 0 reports the deletion, and any other code forwards the
        // server's message to the view.
        super.onNext(apiResponse);
        if (apiResponse.getCode() == 0) {
            EditAddressPresenter.getView(presenter).handleAddressDelete();
        } else {
            EditAddressPresenter.getView(presenter).handleAddressDeleteMessage(apiResponse.getMsg());
        }
    }
}
