/*
 * Handles an untyped response for PlanOrderSubOrderListPresenter and reports it to the
 * PlanGoodsContract.View2 view, after the base ApiSubscriber handling.
 */
package app.buygoods.callback;

import app.buygoods.planorder.contract.PlanGoodsContract;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.base.LoadingView;
import com.dream.agriculture.buygoods.presenter.PlanOrderSubOrderListPresenter;

public class PlanOrderSubOrderRefreshObserver extends ApiSubscriber<ApiResponse> {
    public final PlanOrderSubOrderListPresenter presenter;

    public PlanOrderSubOrderRefreshObserver(PlanOrderSubOrderListPresenter presenter,
                                            LoadingView loadingView,
                                            boolean showLoadingView) {
        super(loadingView, showLoadingView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse apiResponse) {
        super.onNext(apiResponse);
        // Code 0 calls showEmptyView with no data. Any other code hands the server message string
        // to showPlanGoods, so on this path that method receives text rather than goods records.
        if( apiResponse.getCode() == 0 ){
            ((PlanGoodsContract.View2) PlanOrderSubOrderListPresenter.viewForEmptyView(presenter)).showEmptyView();
        }
        else{
            ((PlanGoodsContract.View2) PlanOrderSubOrderListPresenter.viewForPlanGoods(presenter)).showPlanGoods(apiResponse.getMsg());
        }
    }
}
