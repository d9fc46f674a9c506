/*
 * Routes a paged goods response to the home view. Unlike the other observers here, it uses
 * showCyneTraDetail and showFailure, matching the detail callbacks in HomeContract.View.
 */
package app.cynetra.observer;

import com.dream.agriculture.cynetra.presenter.HomePresenter;

import app.cynetra.contract.HomeContract;
import app.goods.model.GoodsPage;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;

// Home detail
public class HomeDetailObserver extends ApiSubscriber<ApiResponse<GoodsPage>> {
    public final HomePresenter homePresenter;

    public HomeDetailObserver(HomePresenter homePresenter, LoadingView loadingView, boolean showLoading) {
        super(loadingView, showLoading);
        this.homePresenter = homePresenter;
    }

    @Override 
    public void onNext(ApiResponse<GoodsPage> apiResponse) {
        super.onNext(apiResponse);
        // Code 0 passes the GoodsPage to showCyneTraDetail; any other code passes the message to
        // showFailure rather than handleFailMsg.
        if (apiResponse.getCode() == 0) {
            ((HomeContract.View) HomePresenter.getDetailView(homePresenter)).showCyneTraDetail(apiResponse.getData());
        } else {
            ((HomeContract.View) HomePresenter.getDetailFailView(homePresenter)).showFailure(apiResponse.getMsg());
        }
    }
}
