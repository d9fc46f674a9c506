/*
 * Runs three HomeContract requests: each method fetches the CyneTraApi singleton, wraps this
 * presenter and its view in a new Home observer, makes one API call and registers the returned
 * subscription with addDisposable. The six static getters each return the view field as it is at
 * the moment of the call. loadHomePage and loadHomeNewsPage pass a page and a page size, while
 * searchHome sends a keyword and page to getGoodsList with no page size.
 */
package com.dream.agriculture.cynetra.presenter;

import com.mivaro.library.base.BaseMvpPresenter;

import app.cynetra.api.CyneTraApi;
import app.cynetra.contract.HomeContract;
import app.cynetra.observer.HomeBannerObserver;
import app.cynetra.observer.HomeDetailObserver;
import app.cynetra.observer.HomeNewsObserver;

/**
 * Same request pattern as CyneTraPresenter, but the results go to HomeContract observers.
 */
public class HomePresenter extends BaseMvpPresenter<HomeContract.View> implements HomeContract.Presenter {

    /**
     * The attached view, for the observers of each request (result and failure).
     */
    public static HomeContract.View getNewsView(HomePresenter p) {
        return p.view;
    }

    public static HomeContract.View getNewsFailView(HomePresenter p) {
        return p.view;
    }

    public static HomeContract.View getBannerView(HomePresenter p) {
        return p.view;
    }

    public static HomeContract.View getBannerFailView(HomePresenter p) {
        return p.view;
    }

    public static HomeContract.View getDetailView(HomePresenter p) {
        return p.view;
    }

    public static HomeContract.View getDetailFailView(HomePresenter p) {
        return p.view;
    }

    @Override
    public void loadHomePage(int page, int pageSize) {
        CyneTraApi api;
        api = CyneTraApi.getInstance();
        // Same getNewsList call as the CyneTra resources page, but the result goes to
        // HomeNewsObserver.
        addDisposable(api.getNewsList(new HomeNewsObserver(this, view, false), page, pageSize));
    }

    @Override
    public void loadHomeNewsPage(int page, int pageSize) {
        CyneTraApi api;
        api = CyneTraApi.getInstance();
        // getNewsPage results go to the banner observer, not the news observer.
        addDisposable(api.getNewsPage(new HomeBannerObserver(this, view, false), page, pageSize));
    }

    @Override
    public void searchHome(String keyword, int page) {
        CyneTraApi api;
        api = CyneTraApi.getInstance();
        // The false flag is passed the same way in all three requests.
        addDisposable(api.getGoodsList(new HomeDetailObserver(this, view, false), keyword, page));
    }

}
