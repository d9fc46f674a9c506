/*
 * Opens the store page for a tapped shop: the StoreInfo is read from tagView's tag at click time,
 * not from the clicked view, and is passed with the provider's context, store callback and view
 * type to AgentStoreActivity.startAct.
 */
package app.goodsorder.view;

import android.view.View;

import com.dream.agriculture.agent.AgentStoreActivity;
import com.dream.agriculture.cynetra.goodorder.view.ShopInfoProvider;

import app.agent.model.StoreInfo;

/**
 * 商铺详情点击事件
 */

public class ShopInfoClickListener implements View.OnClickListener {

    public final ShopInfoProvider.ViewHolder holder;
    public final ShopInfoProvider provider;
    public final View tagView;

    public ShopInfoClickListener(ShopInfoProvider.ViewHolder holder, ShopInfoProvider provider, View tagView) {
        this.holder = holder;
        this.provider = provider;
        this.tagView = tagView;
    }

    @Override
    public void onClick(View v) {
        // tagView must carry a StoreInfo tag by the time of the click; a tag of another type makes
        // the cast throw, and a missing tag passes null on.
        AgentStoreActivity.startAct(this.provider.context, (StoreInfo) this.tagView.getTag(),
                this.provider.storeCallback, this.provider.viewType);
    }
}
