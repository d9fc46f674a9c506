/*
 * Shows a `PageResult` of `PurchaseOrder` records on an `OrderDetailContract.View`. Code 0 passes
 * the page to `showOrderPage`, while any other code passes the reply's message to
 * `showRefundError`, the failure method this class uses for the list.
 */
package app.goods.callback;

import com.dream.agriculture.goods.presenter.OfflineBusinessPresenter;

import app.goods.model.PageResult;
import app.order.mvp.OrderDetailContract;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;

public class OfflineBusinessListCallback extends ApiSubscriber<ApiResponse<PageResult>> {

    public final OfflineBusinessPresenter presenter;

    public OfflineBusinessListCallback(OfflineBusinessPresenter presenter, LoadingView loadingView, boolean loading) {
        super(loadingView, loading);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<PageResult> pageResultApiResponse) {
        super.onNext(pageResultApiResponse);
        // Neither branch checks `getData()`, so a code-0 reply without data reaches
        // `showOrderPage` as null. The view comes from `getRequestManager` or `getRequestHelper`.
        if (pageResultApiResponse.getCode()==0) {
            ((OrderDetailContract.View) OfflineBusinessPresenter.getRequestManager(presenter)).showOrderPage(pageResultApiResponse.getData());
        }else{
            ((OrderDetailContract.View) OfflineBusinessPresenter.getRequestHelper(presenter)).showRefundError(pageResultApiResponse.getMsg());
        }
    }
}
