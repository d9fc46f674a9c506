/*
 * Forwards a banner news response to the home view obtained from HomePresenter, using
 * handleBannerResult on code 0 and handleFailMsg with the server message otherwise.
 */
package app.cynetra.observer;

import com.dream.agriculture.cynetra.presenter.HomePresenter;

import app.home.data.NewsInfo;
import app.cynetra.contract.HomeContract;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;

import java.util.ArrayList;

// Home banner
public class HomeBannerObserver extends ApiSubscriber<ApiResponse<ArrayList<NewsInfo>>> {
    /**
     * Source of the home view, looked up through HomePresenter's static accessors on each
     * response.
     */
    public final HomePresenter homePresenter;

    public HomeBannerObserver(HomePresenter homePresenter, LoadingView loadingView, boolean showLoading) {
        super(loadingView, showLoading);
        this.homePresenter = homePresenter;
    }

    @Override
    public void onNext(ApiResponse<ArrayList<NewsInfo>> apiResponse) {
        // Base subscriber handling runs before the view receives anything.
        super.onNext(apiResponse);
        if (apiResponse.getCode() == 0) {
            ((HomeContract.View) HomePresenter.getBannerView(homePresenter)).handleBannerResult(apiResponse.getData());
        } else {
            ((HomeContract.View) HomePresenter.getBannerFailView(homePresenter)).handleFailMsg(apiResponse.getMsg());
        }
    }
}
