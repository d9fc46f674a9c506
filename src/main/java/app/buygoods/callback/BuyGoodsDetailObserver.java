/*
 * Hands a PlanTotals response for BuyGoodsPresenter to the presenter's SubOrderListContract.View2
 * view. It picks the view method from the response code after the base ApiSubscriber handling in
 * super.onNext.
 */
package app.buygoods.callback;

import app.buygoods.model.PlanTotals;
import app.buygoods.planorder.contract.SubOrderListContract;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.base.LoadingView;
import com.dream.agriculture.buygoods.presenter.BuyGoodsPresenter;

public class BuyGoodsDetailObserver extends ApiSubscriber<ApiResponse<PlanTotals>> {
    public final BuyGoodsPresenter presenter;

    public BuyGoodsDetailObserver(BuyGoodsPresenter presenter,
                                  LoadingView loadingView,
                                  boolean showLoadingView) {
        super(loadingView, showLoadingView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<PlanTotals> apiResponse) {
        super.onNext(apiResponse);
        // A code of 0 sends the PlanTotals data to showOrderDetail. Any non-zero code, negative
        // included, sends only getMsg to showMessage, so the payload is dropped on failure.
        if( apiResponse.getCode() == 0 ){
            ((SubOrderListContract.View2) BuyGoodsPresenter.viewForOrderDetail(presenter)).showOrderDetail(apiResponse.getData());
        }
        else{
            ((SubOrderListContract.View2) BuyGoodsPresenter.viewForMessage(presenter)).showMessage(apiResponse.getMsg());
        }
    }
}
