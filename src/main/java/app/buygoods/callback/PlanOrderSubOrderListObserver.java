/*
 * Sends a PurchaseOrderPage response for PlanOrderSubOrderListPresenter to its
 * PlanGoodsContract.View2 view. The constructor passes the loading view and flag to ApiSubscriber,
 * and onNext calls super.onNext before it reads the code. PlanOrderSubOrderRefreshObserver uses
 * the same presenter and view type for a second request.
 */
package app.buygoods.callback;

import app.buygoods.model.PurchaseOrderPage;
import app.buygoods.planorder.contract.PlanGoodsContract;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.base.LoadingView;
import com.dream.agriculture.buygoods.presenter.PlanOrderSubOrderListPresenter;

public class PlanOrderSubOrderListObserver extends ApiSubscriber<ApiResponse<PurchaseOrderPage>> {
    public final PlanOrderSubOrderListPresenter presenter;

    public PlanOrderSubOrderListObserver(PlanOrderSubOrderListPresenter presenter,
                                         LoadingView loadingView,
                                         boolean showLoadingView) {
        super(loadingView, showLoadingView);
        this.presenter = presenter;
    }
    @Override
    public void onNext(ApiResponse<PurchaseOrderPage> apiResponse) {
        super.onNext(apiResponse);
        // Code 0 passes the page to showPlanOrderDetail; any other code passes getMsg to
        // showErrorMessage.
        if( apiResponse.getCode() == 0 ) {
            ((PlanGoodsContract.View2) PlanOrderSubOrderListPresenter.viewForPlanOrderDetail(presenter)).showPlanOrderDetail(apiResponse.getData());
        }
        else{
            ((PlanGoodsContract.View2) PlanOrderSubOrderListPresenter.viewForErrorMessage(presenter)).showErrorMessage(apiResponse.getMsg());
        }
    }
}
