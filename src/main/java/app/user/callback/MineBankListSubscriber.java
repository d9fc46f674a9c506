/*
 * Sends a list of ApplyResultItem entries to the profile view's shop handlers after base
 * processing. Code 0 delivers the list, and any other code delivers the server message.
 */
package app.user.callback;

import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.model.ApplyResultItem;
import app.user.contract.UserProfileContract;
import com.dream.agriculture.user.presenter.MinePresenter;

import java.util.List;

public class MineBankListSubscriber extends ApiSubscriber<ApiResponse<List<ApplyResultItem>>> {

    public final MinePresenter presenter;

    public MineBankListSubscriber(MinePresenter presenter, LoadingView view) {
        // No loading flag is passed; the base subscriber gets only the view.
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<List<ApplyResultItem>> response) {
        super.onNext(response);
        // The cast requires the presenter's view to implement UserProfileContract.View.
        if (response.getCode() == 0) {
            ((UserProfileContract.View) MinePresenter.getView(presenter)).handleShopList(response.getData());
        } else {
            ((UserProfileContract.View) MinePresenter.getView(presenter)).handleShopFail(response.getMsg());
        }
    }
}
