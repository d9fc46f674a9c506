/*
 * Forwards each AppBarLayout offset to HomeFragmentNew.setScrollOffset; HomeNewRefreshHandler
 * reads it back through getScrollOffset and allows pull-to-refresh only when it is 0.
 */
package app.cynetra.listener;

import com.dream.agriculture.cynetra.HomeFragmentNew;
import com.google.android.material.appbar.AppBarLayout;

public class HomeNewOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final HomeFragmentNew layout;

    public HomeNewOffsetListener(HomeFragmentNew homeFragment) {
        layout = homeFragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        HomeFragmentNew.setScrollOffset(layout, i);
    }
}
