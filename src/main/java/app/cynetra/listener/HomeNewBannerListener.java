/*
 * Banner tap handler for HomeFragmentNew that opens BannerDetailActivity with the tapped NewsInfo,
 * as HomeBannerListener does for HomeFragment.
 */
package app.cynetra.listener;

import com.dream.agriculture.cynetra.BannerDetailActivity;
import com.dream.agriculture.cynetra.HomeFragmentNew;
import com.youth.banner.listener.OnBannerListener;

import app.home.data.NewsInfo;

public class HomeNewBannerListener implements OnBannerListener {
    public final HomeFragmentNew fragment;

    public HomeNewBannerListener(HomeFragmentNew homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // Non-NewsInfo items do nothing; position is ignored.
        if (data instanceof NewsInfo) {
            BannerDetailActivity.startAction(fragment.getContext(), (NewsInfo) data);
        }
    }
}
