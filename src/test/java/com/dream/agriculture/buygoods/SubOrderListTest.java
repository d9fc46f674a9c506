/*
 * Checks that the plan's unconfirmed-order screen lists only the sub-orders still unconfirmed,
 * while the all-orders screen lists every sub-order of the buyer. The test creates a seller, a
 * funded buyer and one plan, and makes two sub-orders against the seller's QR code. The server
 * confirms the first of them. Each screen is then opened with its own intent, and the test polls
 * until that screen's fragment adapter holds the expected count.
 */
package com.dream.agriculture.buygoods;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.dream.agriculture.AppTestSupport;
import com.dream.agriculture.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.buygoods.model.PlanRecord;
import app.buygoods.model.PurchaseOrder;
import app.buygoods.ui.AllPlanOrderSubOrderFragment;

/** The plan's unconfirmed sub-orders, and all the buyer's sub-orders. */
@RunWith(RobolectricTestRunner.class)
public class SubOrderListTest {

    /**
     * Counts only PurchaseOrder rows, so other rows the adapter holds are ignored. A null adapter
     * counts as zero, so the poll can start before the list is built.
     */
    private static long orders(AllPlanOrderSubOrderFragment list) {
        return list.adapter == null ? 0 : list.adapter.getItems().stream().filter(PurchaseOrder.class::isInstance).count();
    }

    private static AllPlanOrderSubOrderFragment list(Class<? extends FragmentActivity> screen, Intent intent) {
        // setClass fills in the component on the caller's intent, so the extras put on it are kept
        // and the activity built is the one named by screen.
        FragmentActivity page = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        return (AllPlanOrderSubOrderFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment_view);
    }

    @Test
    public void unconfirmedOfThePlanAndAllSubOrders() {
        AppTestSupport.reset();
        String seller = AppTestSupport.server().createUser(Trades.SELLER, "123456")[0];
        Trades.buyer();
        PlanRecord plan = Trades.plan();
        // Only the first sub-order is confirmed, so one of the two stays unconfirmed: this is
        // where the expected counts 1 and 2 below come from.
        AppTestSupport.server().confirmSubOrder(Trades.subOrder(plan, seller).getPlanOrderNo());
        Trades.subOrder(plan, seller);

        AllPlanOrderSubOrderFragment unconfirmed = list(UnConfirmedOrderActivity.class,
                new Intent().putExtra("purchNo", plan.getPurchNo()).putExtra("type", 1));
        AppTestSupport.waitFor(() -> orders(unconfirmed) == 1);
        AllPlanOrderSubOrderFragment all = list(AllPlanOrderSubOrderActivity.class, new Intent().putExtra("type", 1));
        AppTestSupport.waitFor(() -> orders(all) == 2);
    }
}
