/*
 * Answers a reply without a payload using a `PurchaseOrder` the caller already holds. On code 0
 * the stored order goes to `showOrderDetail`; otherwise the reply's message goes to
 * `showReceiveError`.
 */
package app.goods.callback;

import com.dream.agriculture.goods.presenter.OfflineBusinessPresenter;

import app.goods.model.PurchaseOrder;
import app.order.mvp.OrderDetailContract;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;

public class OfflineOrderCallback extends ApiSubscriber<ApiResponse> {

    public final OfflineBusinessPresenter presenter;
    /**
     * Set at construction and never replaced. Because the reply carries no order, this object is
     * what the view shows on success, and it is null if the caller passed null.
     */
    public final PurchaseOrder order;

    public OfflineOrderCallback(OfflineBusinessPresenter presenter, LoadingView loadingView, boolean loading, PurchaseOrder order) {
        super(loadingView, loading);
        this.presenter = presenter;
        this.order = order;
    }

    @Override
    public void onNext(ApiResponse refundX) {
        super.onNext(refundX);

        if (refundX.getCode()==0) {
            ((OrderDetailContract.View) OfflineBusinessPresenter.getRequestSession(presenter)).showOrderDetail(order);
        }else{
            ((OrderDetailContract.View) OfflineBusinessPresenter.getRequestTask(presenter)).showReceiveError(refundX.getMsg());
        }
    }
}
