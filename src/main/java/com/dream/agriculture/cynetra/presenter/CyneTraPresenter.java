/*
 * Drives four CyneTraContract requests, each in the same steps: fetch the CyneTraApi singleton,
 * build a new observer that carries this presenter and its current view, pass it with the paging
 * or keyword arguments to one API call, and register the returned subscription through
 * addDisposable. The eight static getters all return the presenter's view field as it is when they
 * are called, which can differ from the view handed to an observer when its request began. The
 * pairing of methods, API calls and observers does not follow the names: loadNewsPage calls
 * getNewsPage with a banner observer, and searchNews calls getGoodsList with a detail observer.
 */
package com.dream.agriculture.cynetra.presenter;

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
public class CyneTraPresenter extends BaseMvpPresenter<CyneTraContract.View> implements CyneTraContract.Presenter {

    public Activity activity;

    public CyneTraPresenter(Activity activity) {
        this.activity = activity;
    }

    /**
     * The attached view, for the observers of each request (result and failure).
     */
    public static CyneTraContract.View getNewsView(CyneTraPresenter p) {
        return p.view;
    }

    public static CyneTraContract.View getNewsFailView(CyneTraPresenter p) {
        return p.view;
    }

    public static CyneTraContract.View getBannerView(CyneTraPresenter p) {
        return p.view;
    }

    public static CyneTraContract.View getBannerFailView(CyneTraPresenter p) {
        return p.view;
    }

    public static CyneTraContract.View getNewsAltView(CyneTraPresenter p) {
        return p.view;
    }

    public static CyneTraContract.View getNewsAltFailView(CyneTraPresenter p) {
        return p.view;
    }

    public static CyneTraContract.View getDetailView(CyneTraPresenter p) {
        return p.view;
    }

    public static CyneTraContract.View getDetailFailView(CyneTraPresenter p) {
        return p.view;
    }

    @Override
    public void loadResourcesPage(int page, int pageSize) {
        CyneTraApi api;
        api = CyneTraApi.getInstance();
        // The view passed here is the one attached when the request starts. Every request in this
        // class passes false as the observer's third argument.
        addDisposable(api.getNewsList(new CyneTraNewsObserver(this, view, false), page, pageSize));
    }

    @Override
    public void loadNewsPage(int page, int pageSize) {
        CyneTraApi api;
        api = CyneTraApi.getInstance();
        addDisposable(api.getNewsPage(new CyneTraBannerObserver(this, view, false), page, pageSize));
    }

    @Override
    public void searchResources(String keyword, int page, int pageSize) {
        CyneTraApi api;
        api = CyneTraApi.getInstance();
        // The keyword goes to getNewsListAfter ahead of page and page size.
        addDisposable(api.getNewsListAfter(new CyneTraNewsAltObserver(this, view, false), keyword, page, pageSize));
    }

    @Override
    public void searchNews(String keyword, int page) {
        CyneTraApi api;
        api = CyneTraApi.getInstance();
        // Unlike the other three requests, this one sends no page size, only the keyword and page.
        addDisposable(api.getGoodsList(new CyneTraDetailObserver(this, view, false), keyword, page));
    }

}
