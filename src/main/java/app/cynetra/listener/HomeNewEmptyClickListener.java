/*
 * Retry handler for the empty view of HomeFragmentNew.
 */
package app.cynetra.listener;

import android.view.View;

import com.dream.agriculture.cynetra.HomeFragmentNew;

public class HomeNewEmptyClickListener implements View.OnClickListener {

    public final HomeFragmentNew fragment;

    public HomeNewEmptyClickListener(HomeFragmentNew homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onClick(View view) {
        // 重新加载数据
        fragment.ptrFrameLayout.autoRefresh();
        // The empty layout is hidden right after the refresh is started, and it stays hidden until
        // something such as HomeNewEmptyRunnable makes it visible again.
        fragment.emptyLayout.setVisibility(View.GONE);
    }
}
