/*
 * Receives the batch-cancel response. After the base ApiSubscriber has seen it, a code of 0 routes
 * to handleOrderCancel and any other code passes the server message to handleCancelFailMsg. Both
 * targets are reached through static accessors on MySellQrCodePresenter.
 */
package app.sellgoods.subscriber;

import com.dream.agriculture.sellgoods.presenter.MySellQrCodePresenter;

import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;

/**
 * 批量订单取消
 */
public class OrderCancelSubscriber extends ApiSubscriber<ApiResponse> {
    public final MySellQrCodePresenter presenter;

    /**
     * The loading view and the flag go unchanged to the ApiSubscriber constructor.
     */
    public OrderCancelSubscriber(MySellQrCodePresenter mySellQrCodePresenter, LoadingView loadingView, boolean b) {
        super(loadingView,b);
        this.presenter = mySellQrCodePresenter;
    }

    @Override
    public void onNext(ApiResponse orderCancelApiResponse) {
        super.onNext(orderCancelApiResponse);
        if (orderCancelApiResponse.getCode() == 0){

            MySellQrCodePresenter.getModelOnCancel(presenter).handleOrderCancel();
        }else {
            MySellQrCodePresenter.getModelOnCancelFailure(presenter).handleCancelFailMsg(orderCancelApiResponse.getMsg());
        }
    }
}
