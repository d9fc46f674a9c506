/*
 * Handles a reply carrying a UserInfo and delivers it to a view taken from the list presenter,
 * cast to PlanGoodsContract.View2.
 */
package app.buygoods.callback;

import app.buygoods.planorder.contract.PlanGoodsContract;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import user.store.UserInfo;

import com.dream.agriculture.buygoods.presenter.PlanOrderSubOrderListPresenter;

public class SubOrderListCaiGouObserver extends ApiSubscriber<ApiResponse<UserInfo>> {
    public final PlanOrderSubOrderListPresenter presenter;

    public SubOrderListCaiGouObserver(PlanOrderSubOrderListPresenter presenter, LoadingView view, boolean showLoading) {
        super(view, showLoading);

        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<UserInfo> apiResponse) {
        super.onNext(apiResponse);
        // Code 0 sends the returned UserInfo to handleCaiGouShang; any other code sends the server
        // message to handleCaiGouShangMessage instead. Each branch fetches its view through a
        // separate presenter accessor.
        if (apiResponse.getCode() == 0) {
            ((PlanGoodsContract.View2) PlanOrderSubOrderListPresenter.getCaiGouShangView(presenter)).handleCaiGouShang(apiResponse.getData());
        } else {
            ((PlanGoodsContract.View2) PlanOrderSubOrderListPresenter.getCaiGouShangFailView(presenter)).handleCaiGouShangMessage(apiResponse.getMsg());
        }

    }
}
