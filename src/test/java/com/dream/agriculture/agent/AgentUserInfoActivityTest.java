/*
 * Robolectric tests for the purchaser list screen, each starting from reset test data and a
 * signed-in account. The first walks one path end to end: wait for rows, find the purchaser by
 * name, tap the phone for a dial intent, then tap the row and build the plan order screen from the
 * intent it started. The second recreates the screen and counts list fragments.
 */
package com.dream.agriculture.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dream.agriculture.AppTestSupport;
import com.dream.agriculture.R;
import com.dream.agriculture.agent.viewholder.AgentInfoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.agent.AgentListFragment;
import app.agent.AgentPlanOrderFragment;
import app.agent.model.UserProfile;
import app.buygoods.model.PlanRecord;

/** Purchasers (home tile 采购商): the list, a call, one purchaser's plan orders. */
@RunWith(RobolectricTestRunner.class)
public class AgentUserInfoActivityTest {

    @Before
    public void setUp() {
        // Reset comes before sign-in so every test sees the same data and session.
        AppTestSupport.reset();
        AppTestSupport.signIn("13600000021");
    }

    @Test
    public void purchaserListCallAndPlanOrders() {
        AgentUserInfoActivity screen = Robolectric.buildActivity(AgentUserInfoActivity.class).setup().get();
        // The list fragment must already be in its container when setup returns, or this lookup
        // yields null.
        AgentListFragment list = (AgentListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.agent_userinfo_container);
        RecyclerView rows = list.rcyLibListView.recyclerView;
        // Rows load asynchronously; without this wait the loop below could scan an empty list.
        AppTestSupport.waitFor(() -> rows.getChildCount() >= 2);
        AgentInfoProvider.ViewHolder buyer = null;
        // Only attached children are scanned; if no row matches, buyer stays null and the next
        // assert throws.
        for (int i = 0; i < rows.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = rows.getChildViewHolder(rows.getChildAt(i));
            if (holder instanceof AgentInfoProvider.ViewHolder && "李采购".equals(((AgentInfoProvider.ViewHolder) holder).info.getRealName())) {
                buyer = (AgentInfoProvider.ViewHolder) holder;
            }
        }
        assertEquals("姓名:李采购", buyer.tvUserName.getText().toString());
        assertTrue(buyer.goodsName.getText().toString().contains("红富士苹果"));

        buyer.phone.performClick();
        // getNextStartedActivity removes and returns the oldest recorded start, so each click's
        // intent is read right after that click.
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());

        buyer.itemView.performClick();
        Intent plans = shadowOf(screen).getNextStartedActivity();
        assertEquals(AgentPlanOrderListActivity.class.getName(), plans.getComponent().getClassName());
        // Built from the captured intent so the screen receives the extras the row click put
        // there.
        AgentPlanOrderListActivity planScreen = Robolectric.buildActivity(AgentPlanOrderListActivity.class, plans).setup().get();
        AgentPlanOrderFragment orders = (AgentPlanOrderFragment) planScreen.getSupportFragmentManager().findFragmentById(R.id.fragment_view);
        // More than one item means the header and at least one order have arrived; item 0 must be
        // the purchaser's UserProfile.
        AppTestSupport.waitFor(() -> orders.rcyLibListView.items.size() > 1);
        assertEquals("李采购", ((UserProfile) orders.rcyLibListView.items.get(0)).getRealName());
        int planRows = 0;
        for (Object item : orders.rcyLibListView.items) {
            if (item instanceof PlanRecord) planRows++;
        }
        // Only PlanRecord items are counted, so the header does not affect the 3.
        assertEquals(3, planRows);
    }

    @Test
    public void recreatedScreenShowsOnePurchaserList() {
        ActivityController<AgentUserInfoActivity> screen = Robolectric.buildActivity(AgentUserInfoActivity.class).setup();
        // After recreation the count of 1 checks that the restored fragment is not joined by a
        // second one.
        screen.recreate();
        long lists = screen.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AgentListFragment).count();
        assertEquals(1, lists);
    }
}
