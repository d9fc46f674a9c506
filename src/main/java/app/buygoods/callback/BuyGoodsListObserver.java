/*
 * Passes a list of OrderItem records returned for BuyGoodsPresenter to its
 * SubOrderListContract.View2 view. The response is read directly, so onNext expects a non-null
 * ApiResponse; super.onNext is called first.
 */
package app.buygoods.callback;

import app.buygoods.model.OrderItem;
import app.buygoods.planorder.contract.SubOrderListContract;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.base.LoadingView;
import com.dream.agriculture.buygoods.presenter.BuyGoodsPresenter;

import java.util.LinkedList;

public class BuyGoodsListObserver extends ApiSubscriber<ApiResponse<LinkedList<OrderItem>>> {
    public final BuyGoodsPresenter presenter;

    public BuyGoodsListObserver(BuyGoodsPresenter presenter,
                                LoadingView loadingView,
                                boolean showLoadingView) {
        super(loadingView, showLoadingView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<LinkedList<OrderItem>> apiResponse) {
        super.onNext(apiResponse);
        // With code 0 the LinkedList from getData goes to showSubOrders unchanged; any other code
        // sends getMsg to showFailMessage.
        if( apiResponse.getCode() == 0 ){
            ((SubOrderListContract.View2) BuyGoodsPresenter.viewForSubOrders(presenter)).showSubOrders(apiResponse.getData());
        }
        else{
            ((SubOrderListContract.View2) BuyGoodsPresenter.viewForFailMessage(presenter)).showFailMessage(apiResponse.getMsg());
        }
    }
}
