/*
 * Drives the buy-goods tab of the main tab activity against seeded data. With eleven plans, the
 * tab must show a first page of ten, a totals row and a seven-day list, and scrolling to the
 * list's end must load the eleventh plan. A second case binds the top totals row directly with new
 * totals and checks that its ring text falls back to zero. Each case calls AppTestSupport.reset
 * and Trades.buyer before building the activity, and tearDown destroys it.
 */
package com.dream.agriculture.buygoods;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.dream.agriculture.AppTestSupport;
import com.dream.agriculture.MainTabActivity;
import com.dream.agriculture.buygoods.itemview.BuyGoodTopProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.buygoods.model.PlanRecord;
import app.buygoods.model.PlanTotals;
import app.buygoods.ui.BuyGoodsListFragment;

/** The buy-goods tab: today's totals, the week's amounts and the plans, ten a page. */
@RunWith(RobolectricTestRunner.class)
public class BuyGoodsListTest {

    /**
     * Each test sets this when it builds the activity, so tearDown can destroy it.
     */
    private ActivityController<MainTabActivity> tabs;

    @Before
    public void setUp() {
        AppTestSupport.reset();
        Trades.buyer();
    }

    /** The tab leaves the event bus, which outlives the test. */
    @After
    public void tearDown() {
        tabs.destroy();
    }

    private static long plans(BuyGoodsListFragment buy) {
        // Counts only PlanRecord rows and skips the other row types the adapter holds, so the
        // totals and seven-day rows do not count toward the page size.
        return buy.adapter.getItems().stream().filter(PlanRecord.class::isInstance).count();
    }

    @Test
    public void dashboardShowsTodaysTotalsWeekAndPlansPageByPage() {
        // Eleven plans is one more than a page, so the second page holds exactly one plan.
        for (int i = 0; i < 11; i++) Trades.plan();
        tabs = Robolectric.buildActivity(MainTabActivity.class).setup();
        MainTabActivity main = tabs.get();
        // Index 1 is both the clicked tab and the fragment fetched on the next line.
        main.tabs[1].performClick();
        BuyGoodsListFragment buy = (BuyGoodsListFragment) MainTabActivity.getFragments(main).get(1);

        // Waits for both the first page of ten plans and the seven-day list, because either one
        // can arrive first.
        AppTestSupport.waitFor(() -> plans(buy) == 10 && buy.goodsOrderItem.getPlanOrderSevenItemBeans() != null);
        // Today's planned amount covers all eleven plans, not only the ten shown: 11 × 25000 =
        // 275000.
        assertEquals(11 * 25000L, buy.topItem.getPlanAmt().longValue());
        assertEquals(7, buy.goodsOrderItem.getPlanOrderSevenItemBeans().size());
        // the tab loads its first page twice (view made, then resumed): both answers first
        long settled = System.currentTimeMillis() + 1000;
        AppTestSupport.waitFor(() -> System.currentTimeMillis() > settled);
        // the end of the first page asks for the second
        RecyclerView list = buy.rcyLibListView.recyclerView;
        // Jumps to the last row, then drags further so the list sees its end being reached.
        list.scrollToPosition(buy.adapter.getItems().size() - 1);
        list.scrollBy(0, 1000);
        // The second page adds exactly one plan: 10 + 1 = 11.
        AppTestSupport.waitFor(() -> plans(buy) == 11);
    }

    @Test
    public void heldTotalsRowShowsZeroForZeroTotals() {
        tabs = Robolectric.buildActivity(MainTabActivity.class).setup();
        MainTabActivity main = tabs.get();
        main.tabs[1].performClick();
        BuyGoodsListFragment buy = (BuyGoodsListFragment) MainTabActivity.getFragments(main).get(1);
        RecyclerView list = buy.rcyLibListView.recyclerView;
        // Position 0 is the top totals row; this waits until it is laid out before casting it.
        AppTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        BuyGoodTopProvider.ViewHolder top = (BuyGoodTopProvider.ViewHolder) list.findViewHolderForAdapterPosition(0);
        // A new provider binds straight onto the laid-out holder, bypassing the fragment's own
        // data.
        BuyGoodTopProvider provider = new BuyGoodTopProvider();
        PlanTotals bought = new PlanTotals();
        bought.setPlanAmt(100L);
        bought.setActrecAmt(50L);
        provider.onBindViewHolder(top, bought);
        // With a plan amount of 100 and an actual amount of 50, the ring shows the actual amount.
        assertEquals("50", top.moneyRingProgressBar.valueText);
        provider.onBindViewHolder(top, new PlanTotals());   // the row bound again on a new day
        // A default PlanTotals must reset the text to "0" rather than leave the earlier "50".
        assertEquals("0", top.moneyRingProgressBar.valueText);
    }
}
