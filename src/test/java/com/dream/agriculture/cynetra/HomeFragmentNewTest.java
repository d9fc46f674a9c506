/*
 * Tests the home tab inside a freshly built MainTabActivity, with setUp waiting until goods, news
 * ticker and banner have all loaded. The tests check the loaded counts, that a refresh rebuilds
 * the list ending in the fragment's own placeholder, that an empty page removes goods, and what
 * two tiles do.
 */
package com.dream.agriculture.cynetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dream.agriculture.AppTestSupport;
import com.dream.agriculture.MainTabActivity;
import com.dream.agriculture.R;
import com.dream.agriculture.agent.AgentUserInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.goods.model.GoodsItem;
import app.goods.model.GoodsPage;
import app.session.model.LoadMoreItem;

/** The home tab of the main screen: banner, news ticker, goods grid with its end footer, tiles. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentNewTest {

    private MainTabActivity main;
    private HomeFragmentNew home;

    @Before
    public void setUp() {
        AppTestSupport.reset();
        AppTestSupport.signIn("13600000031");
        main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        // The home fragment is expected first in the main screen's fragment list.
        home = (HomeFragmentNew) MainTabActivity.getFragments(main).get(0);
        // All three sources load separately, so the wait needs every one of them before a test
        // reads counts.
        AppTestSupport.waitFor(() -> !home.items.isEmpty() && home.hvHomeNews.noticeView.getChildCount() > 0
                && home.bannerAdapter.getRealCount() > 0);
    }

    @Test
    public void bannerTickerAndGoodsGridEndingWithTheEndFooter() {
        assertEquals(2, home.bannerAdapter.getRealCount());
        assertEquals(3, home.hvHomeNews.noticeView.getChildCount());
        // Index 5 is the last of six items and must be the LoadMoreItem footer.
        assertEquals(6, home.items.size());
        assertEquals("红富士苹果", ((GoodsItem) home.items.get(0)).getGoodsName());
        assertEquals(3, ((LoadMoreItem) home.items.get(5)).status);

        // Clearing first means a later size of 6 can only come from the refresh.
        home.items.clear();
        HomeFragmentNew.triggerRefresh(home);
        // The identity check requires the refresh to end with the fragment's own placeholder
        // object, not a new footer.
        AppTestSupport.waitFor(() -> home.items.size() == 6 && home.items.get(5) == home.placeholder);
    }

    @Test
    public void firstPageWithNoGoodsDropsTheGoodsShownBefore() {
        // An unfilled GoodsPage goes straight to the display callback; afterwards no GoodsItem
        // from setUp's load may remain.
        home.showCyneTraDetail(new GoodsPage());
        assertTrue(home.items.stream().noneMatch(item -> item instanceof GoodsItem));
    }

    @Test
    public void agentTileOpensPurchasersOthersAreComing() {
        // This tile only shows the toast; the agent tile is the one that starts an activity.
        main.findViewById(R.id.llt_worker).performClick();
        assertEquals("功能开发中、敬请期待", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.llt_agent).performClick();
        assertEquals(AgentUserInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
