/*
 * Handles a reply without typed data and reports success or failure to a view taken from the list
 * presenter, cast to PlanGoodsContract.View2.
 */
package app.buygoods.callback;

import app.buygoods.planorder.contract.PlanGoodsContract;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;

import com.dream.agriculture.buygoods.presenter.PlanOrderSubOrderListPresenter;

public class SubOrderListSimpleObserver extends ApiSubscriber<ApiResponse> {
    public final PlanOrderSubOrderListPresenter presenter;

    public SubOrderListSimpleObserver(PlanOrderSubOrderListPresenter presenter, LoadingView view, boolean showLoading) {
        super(view, showLoading);

        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse apiResponse) {
        super.onNext(apiResponse);
        // Success (code 0) only calls hideLoading2 on the view from getSaveSuccessView; any other
        // code passes the server message to showSaveFail.
        if (apiResponse.getCode() == 0) {
            ((PlanGoodsContract.View2) PlanOrderSubOrderListPresenter.getSaveSuccessView(presenter)).hideLoading2();
        } else {
            ((PlanGoodsContract.View2) PlanOrderSubOrderListPresenter.getSaveFailView(presenter)).showSaveFail(apiResponse.getMsg());
        }
    }
}
