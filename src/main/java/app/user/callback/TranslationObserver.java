/*
 * Delivers a PageResult from the translation presenter to a PayContract view. Code 0 hands the
 * page to handlePayResult, and any other code hands the message to handleFailMsg.
 */
package app.user.callback;

import app.user.contract.PayContract;
import app.model.PageResult;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import com.dream.agriculture.user.presenter.TranslationPresenter;

public class TranslationObserver extends ApiSubscriber<ApiResponse<PageResult>> {
    public final TranslationPresenter presenter;
    /**
     * The presenter arrives as v2 and is stored unchanged. As in the other observers, it is used
     * only to reach the view when a response arrives.
     */
    public TranslationObserver(TranslationPresenter v2, LoadingView loadingView, boolean showError) {
        super(loadingView, showError);
        this.presenter = v2;
    }

    @Override
    public void onNext(ApiResponse<PageResult> apiResponse) {
        super.onNext(apiResponse);
        if(apiResponse.getCode() == 0) {
            ((PayContract.View) TranslationPresenter.getView(presenter)).handlePayResult(apiResponse.getData());
        }else{
            ((PayContract.View) TranslationPresenter.getView(presenter)).handleFailMsg(apiResponse.getMsg());
        }
    }
}
