/*
 * On click, reloads two home lists of a HomeFragment: the presenter from getPresenter loads a news
 * page with arguments 1 and 1, and the one from getHomePresenter loads a resources page with 2 and
 * 1.
 */
package app.cynetra.listener;

import android.view.View;

import com.dream.agriculture.cynetra.HomeFragment;

import app.cynetra.contract.CyneTraContract;

public class HomeTabClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeTabClickListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onClick(View view) {
        // Both results are cast to CyneTraContract.Presenter; a presenter of any other type throws
        // ClassCastException here.
        CyneTraContract.Presenter newsPresenter = (CyneTraContract.Presenter) HomeFragment.getPresenter(this.fragment);
        newsPresenter.loadNewsPage(1, 1);
        CyneTraContract.Presenter resourcePresenter = (CyneTraContract.Presenter) HomeFragment.getHomePresenter(this.fragment);
        resourcePresenter.loadResourcesPage(2, 1);
    }
}
