/*
 * Routes a PageResult response for BuyGoodsPresenter to its SubOrderListContract.View2 view.
 * ApiSubscriber receives the loading view and flag in the constructor, and super.onNext runs
 * first, so the base handling happens before any view call.
 */
package app.buygoods.callback;

import app.buygoods.model.PageResult;
import app.buygoods.planorder.contract.SubOrderListContract;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.base.LoadingView;
import com.dream.agriculture.buygoods.presenter.BuyGoodsPresenter;

public class BuyGoodsCartObserver extends ApiSubscriber<ApiResponse<PageResult>> {
    public final BuyGoodsPresenter presenter;

    public BuyGoodsCartObserver(BuyGoodsPresenter presenter,
                                LoadingView loadingView,
                                boolean showLoadingView) {
        super(loadingView, showLoadingView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<PageResult> apiResponse) {
        super.onNext(apiResponse);
        // Code 0 passes getData to showPlanInfo; any other code passes getMsg to showLoadError.
        if( apiResponse.getCode() == 0 ){
            ((SubOrderListContract.View2) BuyGoodsPresenter.viewForPlanInfo(presenter)).showPlanInfo(apiResponse.getData());
        }
        else{
            ((SubOrderListContract.View2) BuyGoodsPresenter.viewForLoadError(presenter)).showLoadError(apiResponse.getMsg());
        }
    }
}
