/*
 * Exercises the seller's 卖货 order screen (type 2) against sub-orders the server creates as a
 * purchaser's 10 斤 buy against the seller's QR code. Setup signs the seller in and marks them
 * verified both on the server and in UserStore. The first test confirms an order from the pending
 * tab and expects the result screen and a new status. The second checks that the 全部 fragment is
 * the same after a trip to the last tab. The third cancels an order from its detail screen.
 */
package com.dream.agriculture.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dream.agriculture.AppTestSupport;
import com.dream.agriculture.buygoods.PayResultActivity;
import com.dream.agriculture.buygoods.Trades;
import com.dream.agriculture.goods.view.OfflineBusinessOrderProvider;
import com.dream.agriculture.goods.view.OfflineOrderDetailProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.goods.model.PurchaseOrder;
import app.goods.ui.OfflineOrderFragment;
import user.store.UserStore;

/** The seller's plan orders: the lists by status, confirming from the list, cancelling from the detail. */
@RunWith(RobolectricTestRunner.class)
public class PlanOrdersTest {

    private String[] seller;

    @Before
    public void setUp() {
        AppTestSupport.reset();
        seller = AppTestSupport.signIn(Trades.SELLER);
        AppTestSupport.server().verify(seller[0]);
        // The verified flag is set in UserStore as well as in the server's record.
        UserStore.getInstance().setUserIsRelIdenty(1);
    }

    /** The purchaser buys 10 斤 against the seller's QR code: a sub-order waiting for the seller. */
    private String sold() {
        // The QR code is shown first, and then the server buys against it; the returned value is
        // the new sub-order's number.
        AppTestSupport.server().showQrCode(seller[0]);
        return AppTestSupport.server().buyAgainstQrCode(seller[0], 10);
    }

    @Test
    public void sellerConfirmsFromTheList() {
        String no = sold();
        AllMyOrdersActivity screen = Orders.screen(2);
        assertEquals("卖货订单", screen.ttvAllOrdersBack.tvTitle.getText().toString());
        // Tab 1 is expected to hold the new order, as the 待确认 status text below checks.
        OfflineOrderFragment pending = Orders.tab(screen, 1);
        OfflineBusinessOrderProvider.ViewHolder row = Orders.row(pending, 0);
        assertEquals(no, row.purchOrderNo.getText().toString());
        assertEquals("待确认", row.orderStatus.getText().toString());

        row.update_order_btn.performClick();
        // The click shows a dialog, and its confirming button is pressed before the test waits for
        // the started screen.
        Trades.confirmDialog();
        Intent result = Orders.started(screen);
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("plan_sell", result.getStringExtra("type"));
        // The server is asked directly, so this check does not depend on the list refreshing.
        assertEquals("2", Trades.detail(no).getOrderStatus());
        // The order left the 待确认 tab.
        AppTestSupport.waitFor(() -> pending.adapter.getItems().stream().noneMatch(o -> o instanceof PurchaseOrder));
    }

    @Test
    public void allTabShowsItsListAgainAfterTheLastTab() {
        String no = sold();
        AllMyOrdersActivity screen = Orders.screen(2);
        OfflineOrderFragment all = Orders.tab(screen, 0);
        Orders.tab(screen, 4);
        // Fragment equality is identity, so going back to tab 0 must find the very same fragment
        // under its switcher tag, and its first row must still show the order.
        assertEquals(all, Orders.tab(screen, 0));
        OfflineBusinessOrderProvider.ViewHolder row = Orders.row(all, 0);
        assertEquals(no, row.purchOrderNo.getText().toString());
    }

    @Test
    public void sellerCancelsFromTheDetail() {
        String no = sold();
        AllMyOrdersActivity screen = Orders.screen(2);
        OfflineBusinessOrderProvider.ViewHolder row = Orders.row(Orders.tab(screen, 0), 0);
        row.listItem.performClick();
        OfflineOrderDetailActivity detail = Robolectric.buildActivity(OfflineOrderDetailActivity.class, Orders.started(screen)).setup().get();
        // The detail list loads after setup, so the first card is read only once the adapter has
        // an item.
        AppTestSupport.waitFor(() -> detail.adapter.getItemCount() > 0);
        OfflineOrderDetailProvider.ViewHolder card = (OfflineOrderDetailProvider.ViewHolder) detail.rcy_ListView.findViewHolderForAdapterPosition(0);
        assertEquals("订单待确认", card.orderStatus.getText().toString());

        card.cancel_btn.performClick();
        Trades.confirmDialog();
        Intent result = Orders.started(detail);
        assertEquals("交易取消", result.getStringExtra("content"));
        // Cancelling starts a result screen that carries the cancel text and finishes the detail
        // screen; after that, the server reports status "4".
        assertTrue(detail.isFinishing());
        assertEquals("4", Trades.detail(no).getOrderStatus());
    }
}
