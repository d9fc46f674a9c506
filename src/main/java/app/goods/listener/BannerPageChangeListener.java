/*
 * Keeps a page counter in sync with a banner. On each page selection it writes the one-based page
 * number into the holder's currentPage text. For example, selecting index 0 shows "1" and index 4
 * shows "5". Scroll callbacks do nothing.
 */
package app.goods.listener;

import com.dream.agriculture.goods.view.GoodsBannerProvider;
import com.youth.banner.listener.OnPageChangeListener;

public class BannerPageChangeListener implements OnPageChangeListener {
    public final GoodsBannerProvider.ViewHolder holder;
    public final GoodsBannerProvider provider;

    public BannerPageChangeListener(GoodsBannerProvider provider, GoodsBannerProvider.ViewHolder holder) {
        this.provider = provider;
        this.holder = holder;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        holder.currentPage.setText((i + 1) + "");
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

}
