/*
 * Routes a UserInfo response for AddPlanPresenter to its PlanOrderListContract.View2 view. It
 * shares that view type with AddPlanObserver and PlanGoodsNameObserver.
 */
package app.buygoods.callback;

import app.buygoods.planorder.contract.PlanOrderListContract;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.base.LoadingView;
import user.store.UserInfo;
import com.dream.agriculture.buygoods.presenter.AddPlanPresenter;

public class PurchaseObserver extends ApiSubscriber<ApiResponse<UserInfo>> {
    public final AddPlanPresenter presenter;

    public PurchaseObserver(AddPlanPresenter presenter,
                            LoadingView loadingView,
                            boolean showLoadingView) {
        super(loadingView, showLoadingView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<UserInfo> apiResponse) {
        super.onNext(apiResponse);
        // Code 0 sends the UserInfo from getData to handleCaiGouShang; every other code sends
        // getMsg to handleCaiGouShangMessage. The view therefore gets either a record or a
        // message, never both.
        if( apiResponse.getCode() == 0 ){
            ((PlanOrderListContract.View2) AddPlanPresenter.viewForCaiGouShang(presenter)).handleCaiGouShang(apiResponse.getData());
        }
        else{
            ((PlanOrderListContract.View2) AddPlanPresenter.viewForCaiGouShangMessage(presenter)).handleCaiGouShangMessage(apiResponse.getMsg());
        }
    }
}
