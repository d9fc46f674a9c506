/*
 * Converts a reply without a payload into one of two `OrderDetailContract.View` calls:
 * `handleOrderCancel` when the code is 0, and `handleCancelFail` with the message otherwise.
 */
package app.goods.callback;

import com.dream.agriculture.goods.presenter.OfflineBusinessPresenter;

import app.order.mvp.OrderDetailContract;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;

public class OfflineCancelCallback extends ApiSubscriber<ApiResponse> {


    public final OfflineBusinessPresenter presenter;

    public OfflineCancelCallback(OfflineBusinessPresenter presenter, LoadingView loadingView, boolean loading) {
        super(loadingView, loading);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse refundX) {
        super.onNext(refundX);
        // Only the code and message of `refundX` are read. The view is fetched through
        // `getRequestPool` for success and `getRequestGate` for failure.
        if (refundX.getCode() == 0){
            ((OrderDetailContract.View) OfflineBusinessPresenter.getRequestPool(presenter)).handleOrderCancel();
        }else {
            ((OrderDetailContract.View) OfflineBusinessPresenter.getRequestGate(presenter)).handleCancelFail(refundX.getMsg());
        }
    }

}
