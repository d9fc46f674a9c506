/*
 * Delivers the list of cash-out apply results to the cash-out view once the base subscriber has
 * processed the response. Code 0 goes to the result handler and every other code goes to the
 * failure-message handler.
 */
package app.user.callback;

import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.model.ApplyResultItem;
import app.user.contract.CrashOutContract;
import com.dream.agriculture.user.presenter.CrashOutPresenter;

import java.util.List;

/**
 * 查看取现结果
 */
public class CrashOutKnowSubscriber extends ApiSubscriber<ApiResponse<List<ApplyResultItem>>> {
    public final CrashOutPresenter presenter;


    public CrashOutKnowSubscriber(CrashOutPresenter presenter, LoadingView view) {
        // Uses the one-argument base constructor, so no loading flag is passed, unlike
        // CrashOutBankListSubscriber.
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<List<ApplyResultItem>> response) {
        super.onNext(response);
        // The view returned by getView must implement CrashOutContract.View, or the cast fails
        // with a ClassCastException.
        if (response.getCode() == 0) {
            ((CrashOutContract.View) CrashOutPresenter.getView(presenter)).handleCrashOutKnow(response.getData());
        } else {
            ((CrashOutContract.View) CrashOutPresenter.getView(presenter)).handleCrashOutKnowFailMessage(response.getMsg());
        }
    }
}
