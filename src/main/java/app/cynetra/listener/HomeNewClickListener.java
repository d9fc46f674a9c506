/*
 * On click, calls HomeFragmentNew.triggerLoadMore for the held fragment; unlike
 * HomeNewScrollListener it neither checks isCanLoadMore nor changes pageIndex first.
 */
package app.cynetra.listener;

import android.view.View;

import com.dream.agriculture.cynetra.HomeFragmentNew;

public class HomeNewClickListener implements View.OnClickListener {
    public final HomeFragmentNew fragment;

    public HomeNewClickListener(HomeFragmentNew homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onClick(View view) {
        HomeFragmentNew.triggerLoadMore(fragment);
    }
}
