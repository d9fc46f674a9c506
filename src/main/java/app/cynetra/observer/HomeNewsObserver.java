/*
 * Passes a home news list response to the home view's handleFarmNewsResult, the same callback the
 * farm-resource news observers use, and sends non-zero codes to handleFailMsg.
 */
package app.cynetra.observer;

import com.dream.agriculture.cynetra.presenter.HomePresenter;

import app.home.data.NewsInfo;
import app.cynetra.contract.HomeContract;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;

import java.util.List;

// Home news
public class HomeNewsObserver extends ApiSubscriber<ApiResponse<List<NewsInfo>>> {
    /**
     * View lookups go through HomePresenter.getNewsView and getNewsFailView with this instance.
     */
    public final HomePresenter homePresenter;

    public HomeNewsObserver(HomePresenter homePresenter, LoadingView loadingView, boolean showLoading) {
        super(loadingView, showLoading);
        this.homePresenter = homePresenter;
    }

    @Override 
    public void onNext(ApiResponse<List<NewsInfo>> apiResponse) {
        super.onNext(apiResponse);
        // Only code 0 counts as success, and the list from getData is passed on directly.
        if (apiResponse.getCode() == 0) {
            ((HomeContract.View) HomePresenter.getNewsView(homePresenter)).handleFarmNewsResult(apiResponse.getData());
        } else {
            ((HomeContract.View) HomePresenter.getNewsFailView(homePresenter)).handleFailMsg(apiResponse.getMsg());
        }
    }
}
