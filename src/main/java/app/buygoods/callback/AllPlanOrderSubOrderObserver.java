/*
 * Delivers a PurchaseOrderPage response for AllPlanOrderSubOrderPresenter to that presenter's
 * PayContract.View2 view. The presenter's static viewFor accessors take the stored presenter and
 * return the view. That view is cast to View2 before each call, so it must implement that
 * interface or a ClassCastException is thrown.
 */
package app.buygoods.callback;

import app.buygoods.model.PurchaseOrderPage;
import app.buygoods.planorder.contract.PayContract;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.base.LoadingView;
import com.dream.agriculture.buygoods.presenter.AllPlanOrderSubOrderPresenter;

public class AllPlanOrderSubOrderObserver extends ApiSubscriber<ApiResponse<PurchaseOrderPage>> {
    public final AllPlanOrderSubOrderPresenter presenter;

    public AllPlanOrderSubOrderObserver(AllPlanOrderSubOrderPresenter presenter,
                                        LoadingView loadingView,
                                        boolean showLoadingView) {
        super(loadingView, showLoadingView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<PurchaseOrderPage> apiResponse) {
        super.onNext(apiResponse);
        // On code 0 the page payload goes to handlePayResult; otherwise only the message reaches
        // handlePayError.
        if( apiResponse.getCode() == 0){
            ((PayContract.View2) AllPlanOrderSubOrderPresenter.viewForPayResult(presenter)).handlePayResult(apiResponse.getData());
        }
        else{
            ((PayContract.View2) AllPlanOrderSubOrderPresenter.viewForPayError(presenter)).handlePayError(apiResponse.getMsg());
        }

    }
}
