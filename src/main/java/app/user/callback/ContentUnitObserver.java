/*
 * Loads the list of ApplyResultItem entries for the apply-result view, then hands either the list
 * or the failure message to it.
 */
package app.user.callback;

import app.user.contract.ContentUnitContract;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.model.ApplyResultItem;
import com.dream.agriculture.user.presenter.ApplyResultPresenter;

import java.util.List;

public class ContentUnitObserver extends ApiSubscriber<ApiResponse<List<ApplyResultItem>>> {
    public final ApplyResultPresenter presenter;

    /**
     * Unlike most observers here, it calls the one-argument ApiSubscriber constructor, so the
     * caller chooses no showError flag.
     */
    public ContentUnitObserver(ApplyResultPresenter presenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<List<ApplyResultItem>> apiResponse) {
        super.onNext(apiResponse);
        // Code 0 passes getData() to handleContensUnit; any other code passes getMsg() to
        // handleContensUnitFail.
        if(apiResponse.getCode() == 0) {
            ((ContentUnitContract.View) ApplyResultPresenter.getView(presenter)).handleContensUnit(apiResponse.getData());
        }else{
            ((ContentUnitContract.View) ApplyResultPresenter.getView(presenter)).handleContensUnitFail(apiResponse.getMsg());
        }
    }
}
