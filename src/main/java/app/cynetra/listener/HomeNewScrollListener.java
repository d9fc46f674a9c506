/*
 * Endless scroll hook for HomeFragmentNew; the show, hide and scroll callbacks only log.
 */
package app.cynetra.listener;

import android.util.Log;

import com.dream.agriculture.cynetra.HomeFragmentNew;

import app.ui.widget.EndlessScrollListener;

public class HomeNewScrollListener extends EndlessScrollListener {
    public final HomeFragmentNew homeFragment;

    public HomeNewScrollListener(HomeFragmentNew homeFragment) {
        super();
        this.homeFragment = homeFragment;
    }

    @Override
    public void onShow() {
        Log.e("DEV", "onScrollUp: ");
    }

    @Override
    public void onHide() {
        Log.e("DEV", "onScrollDown: ");
    }

    @Override
    public void onTotalScrolled(int distance, int totalDistance) {
        Log.e("DEV", "onScrolled: ");
    }

    @Override
    public void onLoadMore2() {
        Log.e("DEV", "onBottom: ");
        // pageIndex is advanced only when isCanLoadMore allows it, and before triggerLoadMore, so
        // it already holds the next page (2 after 1) when the load starts; a blocked call leaves
        // it unchanged.
        if (HomeFragmentNew.isCanLoadMore(homeFragment)) {
            ++homeFragment.pageIndex;
            HomeFragmentNew.triggerLoadMore(homeFragment);
        }
    }
}
