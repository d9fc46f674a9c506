/*
 * Opens BannerDetailActivity for the tapped banner item of a HomeFragment, using the fragment's
 * context.
 */
package app.cynetra.listener;

import com.dream.agriculture.cynetra.BannerDetailActivity;
import com.dream.agriculture.cynetra.HomeFragment;
import com.youth.banner.listener.OnBannerListener;

import app.home.data.NewsInfo;

public class HomeBannerListener implements OnBannerListener {
    public final HomeFragment fragment;

    public HomeBannerListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // Items that are not NewsInfo are ignored, and position is not used.
        if (data instanceof NewsInfo) {
            BannerDetailActivity.startAction(fragment.getContext(), (NewsInfo) data);
        }
    }
}
