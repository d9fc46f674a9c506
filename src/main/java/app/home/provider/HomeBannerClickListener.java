/*
 * Opens the banner detail screen when a home banner page is clicked. It acts only when the page
 * data is a NewsInfo and ignores other data types, taking the activity from the holder's own
 * HomeTopProvider.
 */
package app.home.provider;

import com.dream.agriculture.cynetra.BannerDetailActivity;
import com.dream.agriculture.cynetra.view.HomeTopProvider;
import com.youth.banner.listener.OnBannerListener;

import app.home.data.NewsInfo;

public class HomeBannerClickListener implements OnBannerListener {
        public final HomeTopProvider.ViewHolder holder;

        public HomeBannerClickListener(HomeTopProvider.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void OnBannerClick(Object data, int position) {
            if (data instanceof NewsInfo) {
                BannerDetailActivity.startAction(HomeTopProvider.getActivity(holder.homeTopProvider),((NewsInfo) data));
            }
        }
    }
