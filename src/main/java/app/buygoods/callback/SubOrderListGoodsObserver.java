/*
 * Handles a reply carrying a list of GoodsItem and delivers it to a view taken from the list
 * presenter, cast to PlanGoodsContract.View2.
 */
package app.buygoods.callback;

import app.buygoods.planorder.contract.PlanGoodsContract;
import app.goods.typeselect.GoodsItem;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;

import com.dream.agriculture.buygoods.presenter.PlanOrderSubOrderListPresenter;

import java.util.List;

public class SubOrderListGoodsObserver extends ApiSubscriber<ApiResponse<List<GoodsItem>>> {
    public final PlanOrderSubOrderListPresenter presenter;

    public SubOrderListGoodsObserver(PlanOrderSubOrderListPresenter presenter, LoadingView view, boolean showLoading) {
        super(view, showLoading);

        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<List<GoodsItem>> apiResponse) {
        super.onNext(apiResponse);
        // Code 0 hands the returned list, as received, to handlePlanGoodsName; any other code
        // hands only the server message to handlePlanGoodsNameMessage. The base onNext always runs
        // before this check.
        if (apiResponse.getCode() == 0) {
            ((PlanGoodsContract.View2) PlanOrderSubOrderListPresenter.getGoodsNameView(presenter)).handlePlanGoodsName(apiResponse.getData());
        } else {
            ((PlanGoodsContract.View2) PlanOrderSubOrderListPresenter.getGoodsNameFailView(presenter)).handlePlanGoodsNameMessage(apiResponse.getMsg());
        }
    }
}
