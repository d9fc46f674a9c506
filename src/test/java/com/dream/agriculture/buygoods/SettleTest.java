/*
 * Settles a plan from the dashboard's buy list with the pay password, on a tall 360 by 1280 dp
 * screen. setUp creates the seller on the server, signs the buyer in and makes a plan with one
 * sub-order. pay opens the main tabs, waits for the plan's pay button, presses it and types the
 * password. The tests check the plan and sub-order statuses and, when a sub-order is still
 * unconfirmed, the move to the unconfirmed list.
 */
package com.dream.agriculture.buygoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dream.agriculture.AppTestSupport;
import com.dream.agriculture.MainTabActivity;
import com.dream.agriculture.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.buygoods.model.PlanRecord;
import app.buygoods.model.PlanSubOrder;
import app.buygoods.ui.BuyGoodsListFragment;

/** Settling a plan with the pay password; its unconfirmed and all sub-orders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class SettleTest {

    private PlanRecord plan;
    private PlanSubOrder subOrder;
    private String seller;
    /**
     * Set by pay, which every test calls, so tearDown always has a controller to destroy.
     */
    private ActivityController<MainTabActivity> tabs;

    @Before
    public void setUp() {
        AppTestSupport.reset();
        // The seller is only created on the server, so the buyer signed in next stays the current
        // user.
        seller = AppTestSupport.server().createUser(Trades.SELLER, "123456")[0];
        Trades.buyer();
        plan = Trades.plan();
        // The sub-order is unconfirmed until a test confirms it on the server.
        subOrder = Trades.subOrder(plan, seller);
    }

    /** The tab leaves the event bus, which outlives the test. */
    @After
    public void tearDown() {
        tabs.destroy();
    }

    /** The dashboard, the plan's pay button pressed and the pay password typed. */
    private BuyGoodsListFragment pay(String password) {
        tabs = Robolectric.buildActivity(MainTabActivity.class).setup();
        MainTabActivity main = tabs.get();
        // Index 1 of the main tabs' fragments is the buy list.
        BuyGoodsListFragment buy = (BuyGoodsListFragment) MainTabActivity.getFragments(main).get(1);
        // The list loads asynchronously; the pay button exists once the plan's row is laid out.
        AppTestSupport.waitFor(() -> buy.getView().findViewById(R.id.pay) != null);
        buy.getView().findViewById(R.id.pay).performClick();
        // Typing the full password submits it; no button is pressed.
        buy.payDialog.passwordInput.editText.setText(password);
        return buy;
    }

    @Test
    public void settlesAConfirmedPlan() {
        AppTestSupport.server().confirmSubOrder(subOrder.getPlanOrderNo());
        BuyGoodsListFragment buy = pay("123456");

        Trades.toast("支付成功");
        assertTrue(!buy.payDialog.dialog.isShowing());
        // Settlement moves both the plan and its sub-order to status 3.
        assertEquals("3", Trades.plans().getRecords().get(0).getPlanStatus());
        assertEquals("3", Trades.detail(subOrder.getPlanOrderNo()).getOrderStatus());
    }

    @Test
    public void wrongPayPasswordKeepsTheDialogForAnotherTry() {
        AppTestSupport.server().confirmSubOrder(subOrder.getPlanOrderNo());
        BuyGoodsListFragment buy = pay("654321");

        Trades.toast("支付密码错误");
        assertTrue(buy.payDialog.dialog.isShowing());
        // A wrong password clears the input and keeps the dialog open for another try.
        assertEquals("", buy.payDialog.passwordInput.editText.getText().toString());
        // The plan stays at status 1.
        assertEquals("1", Trades.plans().getRecords().get(0).getPlanStatus());
    }

    @Test
    public void unconfirmedSubOrderLeadsToTheUnconfirmedList() {
        AppTestSupport.server().confirmSubOrder(subOrder.getPlanOrderNo());
        // A second sub-order is left unconfirmed next to the confirmed one.
        Trades.subOrder(plan, seller);
        BuyGoodsListFragment buy = pay("123456");
        // The pay dialog closes, and a confirmation dialog about the unconfirmed sub-order
        // follows.
        AppTestSupport.waitFor(() -> !buy.payDialog.dialog.isShowing());
        Trades.confirmDialog();

        // Confirming that dialog opens the unconfirmed list for this plan's purchase number.
        Intent next = shadowOf(buy.getActivity()).getNextStartedActivity();
        assertEquals(UnConfirmedOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(plan.getPurchNo(), next.getStringExtra("purchNo"));
        // The plan is not settled while a sub-order is still unconfirmed.
        assertEquals("1", Trades.plans().getRecords().get(0).getPlanStatus());
    }
}
