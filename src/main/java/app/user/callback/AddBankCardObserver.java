/*
 * Handles the result of adding a bank card, telling the presenter's view either that the card was
 * added or why it was not.
 */
package app.user.callback;

import app.user.contract.AddBankCardContract;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import com.dream.agriculture.user.presenter.AddBankCardPresenter;

public class AddBankCardObserver extends ApiSubscriber<ApiResponse> {
    public final AddBankCardPresenter presenter;

    /**
     * The loading view and showError flag are forwarded unchanged to ApiSubscriber. Only the
     * presenter is kept, to reach its view when a response arrives.
     */
    public AddBankCardObserver(AddBankCardPresenter presenter, LoadingView loadingView, boolean showError) {
        super(loadingView, showError);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse apiResponse) {
        super.onNext(apiResponse);
        // Code 0 is success and carries no payload; any other code forwards the server message
        // unchanged.
        if(apiResponse.getCode() == 0) {
            ((AddBankCardContract.View) AddBankCardPresenter.getView(presenter)).handleAddBankCard();
        }else{
            ((AddBankCardContract.View) AddBankCardPresenter.getView(presenter)).handleAddBankCardMessage(apiResponse.getMsg());
        }
    }
}
