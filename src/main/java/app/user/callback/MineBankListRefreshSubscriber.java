/*
 * Sends a list of ApplyResultItem entries to the profile view's agent handlers. Code 0 delivers
 * the list to handleAgentList, and any other code delivers the message to handleAgentFail.
 */
package app.user.callback;

import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.model.ApplyResultItem;
import app.user.contract.UserProfileContract;
import com.dream.agriculture.user.presenter.MinePresenter;

import java.util.List;

/**
 * 获取代理
 */
public class MineBankListRefreshSubscriber extends ApiSubscriber<ApiResponse<List<ApplyResultItem>>> {

    /**
     * Used only to look up the view through MinePresenter.getView on each response.
     */
    public final MinePresenter presenter;

    public MineBankListRefreshSubscriber(MinePresenter presenter, LoadingView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<List<ApplyResultItem>> response) {
        super.onNext(response);
        // The same item type feeds the shop handlers in MineBankListSubscriber; only the target
        // handlers differ.
        if (response.getCode() == 0) {
            ((UserProfileContract.View) MinePresenter.getView(presenter)).handleAgentList(response.getData());
        } else {
            ((UserProfileContract.View) MinePresenter.getView(presenter)).handleAgentFail(response.getMsg());
        }
    }
}
