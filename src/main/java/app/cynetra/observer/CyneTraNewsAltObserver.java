/*
 * Delivers a news list response to the farm-resource view via handleFarmNewsResult. It reaches the
 * view through the presenter's getNewsAltView and getNewsAltFailView accessors instead of the
 * getNewsView pair used by CyneTraNewsObserver.
 */
package app.cynetra.observer;

import com.dream.agriculture.cynetra.presenter.CyneTraPresenter;

import app.home.data.NewsInfo;
import app.cynetra.contract.CyneTraContract;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;

import java.util.List;

// Farm resource news (alt)
public class CyneTraNewsAltObserver extends ApiSubscriber<ApiResponse<List<NewsInfo>>> {
    /**
     * Kept for the static view lookups on each response.
     */
    public final CyneTraPresenter cyneTraPresenter;

    public CyneTraNewsAltObserver(CyneTraPresenter cyneTraPresenter, LoadingView loadingView, boolean showLoading) {
        super(loadingView, showLoading);
        this.cyneTraPresenter = cyneTraPresenter;
    }

    @Override
    public void onNext(ApiResponse<List<NewsInfo>> apiResponse) {
        super.onNext(apiResponse);
        // Code 0 means success and hands over the list; anything else sends the response message
        // to handleFailMsg.
        if (apiResponse.getCode() == 0) {
            ((CyneTraContract.View) CyneTraPresenter.getNewsAltView(cyneTraPresenter)).handleFarmNewsResult(apiResponse.getData());
        } else {
            ((CyneTraContract.View) CyneTraPresenter.getNewsAltFailView(cyneTraPresenter)).handleFailMsg(apiResponse.getMsg());
        }
    }
}
