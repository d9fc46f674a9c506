/*
 * Receives a list of GoodsItem for AddPlanPresenter and reports it to the
 * PlanOrderListContract.View2 view. AddPlanObserver and PurchaseObserver use the same view type
 * with this presenter.
 */
package app.buygoods.callback;

import app.buygoods.planorder.contract.PlanOrderListContract;
import app.goods.typeselect.GoodsItem;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.base.LoadingView;
import com.dream.agriculture.buygoods.presenter.AddPlanPresenter;

import java.util.List;

public class PlanGoodsNameObserver extends ApiSubscriber<ApiResponse<List<GoodsItem>>> {
    public final AddPlanPresenter presenter;

    public PlanGoodsNameObserver(AddPlanPresenter presenter,
                                 LoadingView loadingView,
                                 boolean showLoadingView) {
        super(loadingView, showLoadingView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<List<GoodsItem>> apiResponse) {
        super.onNext(apiResponse);
        // With code 0 the list from getData goes to handlePlanGoodsName; on any other code
        // handlePlanGoodsNameMessage gets getMsg and no list.
        if( apiResponse.getCode() == 0 ){
            ((PlanOrderListContract.View2) AddPlanPresenter.viewForPlanGoodsName(presenter)).handlePlanGoodsName(apiResponse.getData());
        }
        else{
            ((PlanOrderListContract.View2) AddPlanPresenter.viewForPlanGoodsNameMessage(presenter)).handlePlanGoodsNameMessage(apiResponse.getMsg());
        }
    }
}
