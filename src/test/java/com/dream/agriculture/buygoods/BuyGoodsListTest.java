package com.dream.agriculture.buygoods;

import static org.junit.Assert.assertEquals;

import com.dream.agriculture.AppTestSupport;
import com.dream.agriculture.MainTabActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.buygoods.model.PlanRecord;
import app.buygoods.ui.BuyGoodsListFragment;

/** The buy-goods tab: today's totals, the week's amounts and the plans. */
@RunWith(RobolectricTestRunner.class)
public class BuyGoodsListTest {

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

    @Test
    public void dashboardShowsTodaysTotalsWeekAndPlans() {
        PlanRecord plan = Trades.plan();
        tabs = Robolectric.buildActivity(MainTabActivity.class).setup();
        MainTabActivity main = tabs.get();
        main.tabs[1].performClick();
        BuyGoodsListFragment buy = (BuyGoodsListFragment) MainTabActivity.getFragments(main).get(1);

        AppTestSupport.waitFor(() -> buy.adapter.getItems().size() > 2 && buy.goodsOrderItem.getPlanOrderSevenItemBeans() != null);
        assertEquals(25000L, buy.topItem.getPlanAmt().longValue());
        assertEquals(7, buy.goodsOrderItem.getPlanOrderSevenItemBeans().size());
        assertEquals(plan.getPurchNo(), ((PlanRecord) buy.adapter.getItems().get(2)).getPurchNo());
    }
}
