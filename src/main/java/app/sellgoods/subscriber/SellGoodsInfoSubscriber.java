/*
 * Receives the plan totals for the sell-goods screen once the base ApiSubscriber has seen the
 * response. A code of 0 shows the PlanTotals through showOrderDetail, and any other code shows the
 * server message through showMessage. Both targets are fetched by SellGoodsPresenter's static
 * accessors.
 */
package app.sellgoods.subscriber;

import com.dream.agriculture.sellgoods.presenter.SellGoodsPresenter;

import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.buygoods.model.PlanTotals;

/**
 * 销售商品
 */
public class SellGoodsInfoSubscriber extends ApiSubscriber<ApiResponse<PlanTotals>> {
    public final SellGoodsPresenter presenter;

    public SellGoodsInfoSubscriber(SellGoodsPresenter sellGoodsPresenter, LoadingView loadingView, boolean b) {
        super(loadingView,b);
        this.presenter = sellGoodsPresenter;
    }

    @Override
    public void onNext(ApiResponse<PlanTotals> planTotalsApiResponse) {
        super.onNext(planTotalsApiResponse);
        if (planTotalsApiResponse.getCode() == 0){
            SellGoodsPresenter.getModel(presenter).showOrderDetail(planTotalsApiResponse.getData());
        }else {
            SellGoodsPresenter.getModelOnFailure(presenter).showMessage(planTotalsApiResponse.getMsg());
        }
    }
}
