/*
 * Handles the reply to a cancel call on a `PayContract.View` obtained through
 * `GoodsPayStatusPresenter`. After the base subscriber's `onNext` has run, code 0 calls
 * `handleCancelResult` and any other code passes the reply's message to `handleFailMsg`.
 */
package app.goods.callback;

import com.dream.agriculture.goods.presenter.GoodsPayStatusPresenter;

import app.order.mvp.PayContract;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;

public class GoodsCancelCallback extends ApiSubscriber<ApiResponse> {

    /**
     * Kept only so `onNext` can reach the view through the presenter's static accessors. It is
     * never reassigned.
     */
    public final GoodsPayStatusPresenter presenter;

    public GoodsCancelCallback(GoodsPayStatusPresenter presenter, LoadingView loadingView, boolean loading) {
        super(loadingView, loading);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse stringApiResponse) {
        super.onNext(stringApiResponse);
        if (stringApiResponse.getCode() == 0) {
            ((PayContract.View) GoodsPayStatusPresenter.getRequestSession(presenter)).handleCancelResult();
        } else {
            ((PayContract.View) GoodsPayStatusPresenter.getRequestTask(presenter)).handleFailMsg(stringApiResponse.getMsg());
        }
    }
}
