/*
 * Receives the banner news response from an API call and forwards it to the farm-resource view
 * held by the given presenter, choosing the success or failure callback by response code.
 */
package app.cynetra.observer;

import com.dream.agriculture.cynetra.presenter.CyneTraPresenter;

import app.home.data.NewsInfo;
import app.cynetra.contract.CyneTraContract;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;

import java.util.ArrayList;

// Banner news
public class CyneTraBannerObserver extends ApiSubscriber<ApiResponse<ArrayList<NewsInfo>>> {
    /**
     * The view is looked up from this presenter through CyneTraPresenter's static accessors each
     * time a response arrives.
     */
    public final CyneTraPresenter cyneTraPresenter;

    public CyneTraBannerObserver(CyneTraPresenter cyneTraPresenter, LoadingView loadingView, boolean showLoading) {
        super(loadingView, showLoading);
        this.cyneTraPresenter = cyneTraPresenter;
    }

    @Override
    public void onNext(ApiResponse<ArrayList<NewsInfo>> apiResponse) {
        super.onNext(apiResponse);
        // Code 0 passes the ArrayList to handleBannerResult; any other code passes getMsg to
        // handleFailMsg.
        if (apiResponse.getCode() == 0) {
            ((CyneTraContract.View) CyneTraPresenter.getBannerView(cyneTraPresenter)).handleBannerResult(apiResponse.getData());
        } else {
            ((CyneTraContract.View) CyneTraPresenter.getBannerFailView(cyneTraPresenter)).handleFailMsg(apiResponse.getMsg());
        }
    }
}
