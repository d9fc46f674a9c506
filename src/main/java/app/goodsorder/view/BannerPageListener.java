/*
 * Keeps the banner's page counter in step with a ViewPager: on each page selection it writes the
 * one-based page number into the holder's currentPage text view, while both scroll callbacks do
 * nothing.
 */
package app.goodsorder.view;

import androidx.viewpager.widget.ViewPager;

import com.dream.agriculture.cynetra.goodorder.view.GoodsItemBannerProvider;

public class BannerPageListener implements ViewPager.OnPageChangeListener {

    public final GoodsItemBannerProvider provider;
    public final GoodsItemBannerProvider.ViewHolder holder;

    public BannerPageListener(GoodsItemBannerProvider provider,GoodsItemBannerProvider.ViewHolder holder) {
        this.provider = provider;
        this.holder = holder;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // nothing do
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // nothing do
    }

    @Override
    public void onPageSelected(int position) {
        // Positions are zero-based, so page 0 shows "1" and page 4 shows "5"; concatenating with
        // "" turns the int into a String, so setText treats it as text rather than a resource id.
        holder.currentPage.setText((position + 1) + "");
    }

}
