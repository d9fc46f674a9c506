/*
 * Click listener that closes whichever activity hosts the clicked view, by casting the view's
 * context to Activity and calling finish; the stored holder and provider are not read.
 */
package app.goodsorder.view;

import android.app.Activity;
import android.view.View;

import com.dream.agriculture.cynetra.goodorder.view.GoodsItemBannerProvider;

public class BannerBackListener implements View.OnClickListener {

    public final GoodsItemBannerProvider.ViewHolder holder;
    public final GoodsItemBannerProvider provider;

    public BannerBackListener(GoodsItemBannerProvider.ViewHolder holder, GoodsItemBannerProvider provider) {
        this.holder = holder;
        this.provider = provider;
    }

    /**
     * Requires the clicked view's context to be an Activity itself; any other context makes the
     * cast throw ClassCastException.
     */
    @Override
    public void onClick(View v) {
        ((Activity) v.getContext()).finish();
    }
}
