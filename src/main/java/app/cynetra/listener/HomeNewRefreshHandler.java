/*
 * Pull-to-refresh handler for HomeFragmentNew.
 */
package app.cynetra.listener;

import android.view.View;

import com.dream.agriculture.cynetra.HomeFragmentNew;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class HomeNewRefreshHandler implements PtrHandler {
    public final HomeFragmentNew fragment;

    public HomeNewRefreshHandler(HomeFragmentNew homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Both must hold: the app bar offset is 0, which for AppBarLayout means fully expanded,
        // and the content can be pulled down according to PtrDefaultHandler.
        return HomeFragmentNew.getScrollOffset(fragment) == 0 && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }


    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        // pageIndex goes back to 1 before triggerRefresh, so a refresh after paging to page 3
        // starts again from page 1.
        fragment.pageIndex = 1;
        HomeFragmentNew.triggerRefresh(fragment);
    }
}
