/*
 * Opens one plan's page, edits the weight through the plan form in its header and then cancels the
 * plan. openPlan passes the plan record as the data extra. header finds the sub-order list
 * fragment, waits for its form holder to be bound and returns it. Every step that saves asks for
 * confirmation, shows a toast and finishes the page.
 */
package com.dream.agriculture.buygoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dream.agriculture.AppTestSupport;
import com.dream.agriculture.R;
import com.dream.agriculture.buygoods.itemview.EditPlanProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.buygoods.model.PlanRecord;
import app.buygoods.ui.PlanOrderSubListFragment;

/** One plan's page: its form and sub-orders; edit, then cancel the plan. */
@RunWith(RobolectricTestRunner.class)
public class PlanOrderSubOrderListTest {

    @Before
    public void setUp() {
        AppTestSupport.reset();
        Trades.buyer();
    }

    private PlanOrderSubOrderListActivity openPlan(PlanRecord plan) {
        // The record travels in the data extra, the key this page reads it from.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlanOrderSubOrderListActivity.class).putExtra("data", plan);
        return Robolectric.buildActivity(PlanOrderSubOrderListActivity.class, intent).setup().get();
    }

    private EditPlanProvider.ViewHolder header(PlanOrderSubOrderListActivity page) {
        PlanOrderSubListFragment list = (PlanOrderSubListFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment_view);
        // The header form binds after the list loads, so its holder is null at first.
        AppTestSupport.waitFor(() -> list.editPlanProvider.getViewHolder() != null);
        return list.editPlanProvider.getViewHolder();
    }

    @Test
    public void planPageEditsThenCancelsThePlan() {
        PlanRecord plan = Trades.plan();
        PlanOrderSubOrderListActivity page = openPlan(plan);
        EditPlanProvider.ViewHolder form = header(page);
        // The form shows the plan as created by Trades.plan, goods type 玉米.
        assertEquals("玉米", form.goodsTypeNameEt.getText().toString());
        // The update button stays hidden until the form is put into edit mode.
        assertEquals(View.GONE, form.updateOrderBtn.getVisibility());

        form.editOrderBtn.performClick();
        // The holder is looked up again on each poll and each later use, instead of reusing form.
        AppTestSupport.waitFor(() -> header(page).updateOrderBtn.getVisibility() == View.VISIBLE);
        header(page).weightEt.setText("300");
        // Saving asks for confirmation first; Trades.confirmDialog answers it.
        header(page).updateOrderBtn.performClick();
        Trades.confirmDialog();
        Trades.toast("更新成功");
        // A successful update closes the page.
        assertTrue(page.isFinishing());
        // The stored plan now weighs 300.
        assertEquals(300.0, Trades.plans().getRecords().get(0).getPlanwgt(), 0);

        // The first page has finished, so a new page is opened with the updated record.
        PlanOrderSubOrderListActivity again = openPlan(Trades.plans().getRecords().get(0));
        header(again).cancelBtn.performClick();
        Trades.confirmDialog();
        Trades.toast("取消成功");
        assertTrue(again.isFinishing());
        // A cancelled plan has status 2.
        assertEquals("2", Trades.plans().getRecords().get(0).getPlanStatus());
    }
}
