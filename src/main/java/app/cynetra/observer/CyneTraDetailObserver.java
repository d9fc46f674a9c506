/*
 * Receives a paged goods response and routes it to the farm-resource view obtained from the
 * presenter, with the same success and failure split as the banner and news observers in this
 * package.
 */
package app.cynetra.observer;

import com.dream.agriculture.cynetra.presenter.CyneTraPresenter;

import app.cynetra.contract.CyneTraContract;
import app.goods.model.GoodsPage;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;

// Farm resource result
public class CyneTraDetailObserver extends ApiSubscriber<ApiResponse<GoodsPage>> {
    /**
     * The view is fetched from this presenter when each response arrives, not stored in this
     * class.
     */
    public final CyneTraPresenter cyneTraPresenter;

    public CyneTraDetailObserver(CyneTraPresenter cyneTraPresenter, LoadingView loadingView, boolean showLoading) {
        super(loadingView, showLoading);
        this.cyneTraPresenter = cyneTraPresenter;
    }

    @Override 
    public void onNext(ApiResponse<GoodsPage> apiResponse) {
        // Base ApiSubscriber handling runs first, before the view is called.
        super.onNext(apiResponse);
        // Code 0 hands the GoodsPage to handleCyneTraResult; any other code shows the server
        // message instead.
        if (apiResponse.getCode() == 0) {
            ((CyneTraContract.View) CyneTraPresenter.getDetailView(cyneTraPresenter)).handleCyneTraResult(apiResponse.getData());
        } else {
            ((CyneTraContract.View) CyneTraPresenter.getDetailFailView(cyneTraPresenter)).handleFailMsg(apiResponse.getMsg());
        }
    }
}
