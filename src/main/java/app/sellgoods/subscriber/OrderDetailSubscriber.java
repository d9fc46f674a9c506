/*
 * Receives order-detail responses for the QR screen and forwards them through
 * MySellQrCodePresenter's static accessors. A code of 0 hands the PlanSubOrder data to
 * handleOrderDetail, and any other code sends the message to handleFailMsg.
 */
package app.sellgoods.subscriber;

import com.dream.agriculture.sellgoods.presenter.MySellQrCodePresenter;

import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.buygoods.model.PlanSubOrder;

/**
 * 订单详情
 */
public class OrderDetailSubscriber extends ApiSubscriber<ApiResponse<PlanSubOrder>> {
    public final MySellQrCodePresenter presenter;

    public OrderDetailSubscriber(MySellQrCodePresenter mySellQrCodePresenter, LoadingView loadingView, boolean b) {
        super(loadingView,b);
        this.presenter = mySellQrCodePresenter;
    }

    @Override
    public void onNext(ApiResponse<PlanSubOrder> planOrderInfoApiResponse) {
        super.onNext(planOrderInfoApiResponse);
        if (planOrderInfoApiResponse.getCode() == 0){
            PlanSubOrder planOrderInfoResp = planOrderInfoApiResponse.getData();
            MySellQrCodePresenter.getModel(presenter).handleOrderDetail(planOrderInfoResp);
        }else {
            MySellQrCodePresenter.getModelOnFailure(presenter).handleFailMsg(planOrderInfoApiResponse.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Stream errors also end in handleFailMsg after the base class's onError runs.
        // e.getMessage() may be null and is passed on unchanged.
        super.onError(e);
        MySellQrCodePresenter.getModelOnError(presenter).handleFailMsg(e.getMessage());
    }
}
