/*
 * Handles a response with no typed payload for BuyGoodsPresenter and reports it to the
 * SubOrderListContract.View2 view.
 */
package app.buygoods.callback;

import app.buygoods.planorder.contract.SubOrderListContract;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.base.LoadingView;
import com.dream.agriculture.buygoods.presenter.BuyGoodsPresenter;

public class BuyGoodsObserver extends ApiSubscriber<ApiResponse> {
    public final BuyGoodsPresenter presenter;

    public BuyGoodsObserver(BuyGoodsPresenter presenter,
                            LoadingView loadingView,
                            boolean showLoadingView) {
        super(loadingView, showLoadingView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse apiResponse) {
        super.onNext(apiResponse);
        // Success (code 0) only calls hideProgress and passes no data. On any other code the whole
        // ApiResponse, not just its message, goes to handleRequestResult, so both code and message
        // reach the view.
        if( apiResponse.getCode() == 0 ){
            ((SubOrderListContract.View2) BuyGoodsPresenter.viewForHideProgress(presenter)).hideProgress();
        }
        else{
            ((SubOrderListContract.View2) BuyGoodsPresenter.viewForRequestResult(presenter)).handleRequestResult(apiResponse);
        }
    }
}
