/*
 * Walks from the first goods card on the home tab to its detail screen, picks the second spec,
 * sets the quantity to two and submits. It then checks that the intent for the store list carries
 * spec index 1 and a totalBuy of 2. Under Robolectric a click only records the intent it starts,
 * so each next screen is built by hand from the intent that Orders.started returns.
 */
package com.dream.agriculture.goods;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dream.agriculture.AppTestSupport;
import com.dream.agriculture.MainTabActivity;
import com.dream.agriculture.agent.AgentShopListActivity;
import com.dream.agriculture.buygoods.Trades;
import com.dream.agriculture.cynetra.HomeFragmentNew;
import com.dream.agriculture.goods.view.GoodsBannerProvider;
import com.dream.agriculture.goods.view.GoodsDetailProvider;
import com.dream.agriculture.goods.view.GoodsProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.goods.model.GoodsItem;

/** A goods card of the home tab opens its detail; a spec and a quantity go on to the store list. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    @Test
    public void specAndQuantityGoToTheStoreList() {
        AppTestSupport.reset();
        Trades.buyer();
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        HomeFragmentNew home = (HomeFragmentNew) MainTabActivity.getFragments(main).get(0);
        // The home goods must be loaded before the first card's view holder can exist.
        AppTestSupport.waitFor(() -> !home.items.isEmpty());
        RecyclerView grid = home.rcyLibListView;
        AppTestSupport.waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null);
        ((GoodsProvider.ViewHolder) grid.findViewHolderForAdapterPosition(0)).itemView.performClick();

        // The card click above only recorded an intent; the detail activity is built from it here.
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, Orders.started(main)).setup().get();
        // Position 0 is the banner that holds the price, and position 1 is the goods card with
        // name, specs, quantity and submit.
        AppTestSupport.waitFor(() -> detail.recyclerView.findViewHolderForAdapterPosition(1) != null);
        GoodsBannerProvider.ViewHolder banner = (GoodsBannerProvider.ViewHolder) detail.recyclerView.findViewHolderForAdapterPosition(0);
        GoodsDetailProvider.ViewHolder card = (GoodsDetailProvider.ViewHolder) detail.recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("红富士苹果", card.tvGoodsName.getText().toString());
        // This is the price shown before any spec is picked.
        assertEquals("35.00元", banner.tvGoodsPrice.getText().toString());

        // Picks the second spec, child 1 of the spec layout. The wait below fetches the banner
        // holder again on each poll rather than reusing the earlier one, since the banner may be
        // rebound.
        card.tflGoodsStandard.getChildAt(1).performClick();
        AppTestSupport.waitFor(() -> "65.00元".contentEquals(((GoodsBannerProvider.ViewHolder) detail.recyclerView.findViewHolderForAdapterPosition(0)).tvGoodsPrice.getText()));
        card.mNumView.setText("");                  // a cleared box counts as 0
        // Reducing from 0 must not go below zero, so the add that follows gives "1".
        card.mReduceView.performClick();
        card.mAddView.performClick();
        assertEquals("1", card.mNumView.getText().toString());
        // A second add makes the quantity 2, which the submitted goods carries as totalBuy.
        card.mAddView.performClick();
        card.mSubmit.performClick();

        Intent stores = Orders.started(detail);
        assertEquals(AgentShopListActivity.class.getName(), stores.getComponent().getClassName());
        // The index of the picked spec, 1, travels with the goods.
        assertEquals(1, stores.getIntExtra(AgentShopListActivity.STANDARD_POSITION, -1));
        assertEquals(2, ((GoodsItem) stores.getSerializableExtra(AgentShopListActivity.GOODS_INFO)).getTotalBuy().intValue());
    }
}
