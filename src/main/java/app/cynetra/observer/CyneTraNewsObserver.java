/*
 * Delivers a news list response to the farm-resource view, taking the success and failure views
 * from the presenter's getNewsView and getNewsFailView and picking between them by response code.
 */
package app.cynetra.observer;

import com.dream.agriculture.cynetra.presenter.CyneTraPresenter;

import app.home.data.NewsInfo;
import app.cynetra.contract.CyneTraContract;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;

import java.util.List;

// Farm resource news
public class CyneTraNewsObserver extends ApiSubscriber<ApiResponse<List<NewsInfo>>> {
    public final CyneTraPresenter cyneTraPresenter;

    /**
     * loadingView and showLoading go straight to ApiSubscriber; this class only keeps the
     * presenter.
     */
    public CyneTraNewsObserver(CyneTraPresenter cyneTraPresenter, LoadingView loadingView, boolean showLoading) {
        super(loadingView, showLoading);
        this.cyneTraPresenter = cyneTraPresenter;
    }

    @Override 
    public void onNext(ApiResponse<List<NewsInfo>> apiResponse) {
        super.onNext(apiResponse);
        // Only code 0 reaches handleFarmNewsResult; every other code shows the message through
        // handleFailMsg.
        if (apiResponse.getCode() == 0) {
            ((CyneTraContract.View) CyneTraPresenter.getNewsView(cyneTraPresenter)).handleFarmNewsResult(apiResponse.getData());
        } else {
            ((CyneTraContract.View) CyneTraPresenter.getNewsFailView(cyneTraPresenter)).handleFailMsg(apiResponse.getMsg());
        }
    }
}
