package com.dream.agriculture.farmresource.presenter;

import android.app.Activity;

import com.mivaro.library.base.BaseMvpPresenter;

import app.cynetra.api.CyneTraApi;
import app.cynetra.contract.CyneTraContract;
import app.cynetra.observer.CyneTraBannerObserver;
import app.cynetra.observer.CyneTraDetailObserver;
import app.cynetra.observer.CyneTraNewsAltObserver;
import app.cynetra.observer.CyneTraNewsObserver;

/**
 * Starts its requests through the shared CyneTraApi singleton and hands each result to a view
 * callback through its own observer.
 */
public class CyneTraPresenter extends BaseMvpPresenter<CyneTraContract.View2> implements CyneTraContract.Presenter {

    /**
     * The activity is only stored here; no request in this class uses it.
     */
    public Activity activity;

    public CyneTraPresenter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void loadResourcesPage(int page, int pageSize) {
        CyneTraApi api;
        api = CyneTraApi.getInstance();
        // Each request gets a fresh observer and is registered with addDisposable, so the base
        // presenter can dispose it and late results don't reach a gone view.
        addDisposable(api.getNewsList(new CyneTraNewsObserver(this, view, false), page, pageSize));
    }

    @Override
    public void loadNewsPage(int page, int pageSize) {
        CyneTraApi api;
        api = CyneTraApi.getInstance();
        // The banner observer is paired with getNewsPage, not getNewsList; swapping them would
        // route results to the wrong view callback.
        addDisposable(api.getNewsPage(new CyneTraBannerObserver(this, view, false), page, pageSize));
    }

    @Override
    public void searchResources(String keyword, int page, int pageSize) {
        CyneTraApi api;
        api = CyneTraApi.getInstance();
        // The keyword goes through as given; this method doesn't check it for empty or null.
        addDisposable(api.getNewsListAfter(new CyneTraNewsAltObserver(this, view, false), keyword, page, pageSize));
    }

    @Override
    public void searchNews(String keyword, int page) {
        CyneTraApi api;
        api = CyneTraApi.getInstance();
        // getGoodsList takes no page size, only keyword and page.
        addDisposable(api.getGoodsList(new CyneTraDetailObserver(this, view, false), keyword, page));
    }

}
