/*
 * Turns an untyped response for PayResultPresenter into a call on its OrderReceiveContract.View2
 * view, after the ApiSubscriber base handling in super.onNext.
 */
package app.buygoods.callback;

import app.buygoods.planorder.contract.OrderReceiveContract;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.base.LoadingView;
import com.dream.agriculture.buygoods.presenter.PayResultPresenter;

public class PayResultObserver extends ApiSubscriber<ApiResponse> {
    public final PayResultPresenter presenter;

    public PayResultObserver(PayResultPresenter presenter,
                             LoadingView loadingView,
                             boolean showLoadingView) {
        super(loadingView, showLoadingView);
        this.presenter = presenter;
    }


    @Override
    public void onNext(ApiResponse apiResponse) {
        super.onNext(apiResponse);
        // Code 0 triggers handleOrderReceive with no arguments, since the response carries no
        // typed data; other codes pass getMsg to handleFailMsg.
        if( apiResponse.getCode() == 0 ){
            ((OrderReceiveContract.View2) PayResultPresenter.viewForOrderReceive(presenter)).handleOrderReceive();
        }else{
            ((OrderReceiveContract.View2) PayResultPresenter.viewForFailMsg(presenter)).handleFailMsg(apiResponse.getMsg());
        }
    }
}
