/*
 * Exercises store orders from the orders screen. The cases pay with balance and pay password and
 * then confirm pickup, enter four wrong passwords and end on the failure screen, check that a new
 * pay sheet resets the retry count, and cancel from the list and from the detail. Each case starts
 * from reset state with a buyer holding a large balance and one new store order. After the app
 * acts, each case reads the order status from the backend: it becomes "2" after payment, "3" after
 * pickup and "4" after cancelling, and stays "1" when payment fails.
 */
package com.dream.agriculture.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dream.agriculture.AppTestSupport;
import com.dream.agriculture.R;
import com.dream.agriculture.buygoods.Trades;
import com.dream.agriculture.goods.view.MyOrderProvider;
import com.dream.agriculture.goods.view.StoreOrderDetailProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import app.goods.model.MyOrder;
import app.goods.ui.MyOrderListFragment;
import user.store.UserStore;

/** Store (market) orders: paying, picking up and cancelling them from their lists and detail. */
@RunWith(RobolectricTestRunner.class)
public class MarketOrdersTest {

    /**
     * This is the store order made in setUp; every case acts on it and reads its status back.
     */
    private String orderNo;

    @Before
    public void setUp() throws IOException {
        AppTestSupport.reset();
        Trades.buyer();
        // Sets a balance large enough that paying by balance is not refused for lack of funds.
        UserStore.getInstance().setUserBalance(1_000_000);
        orderNo = Orders.storeOrder();
    }

    private static String status(String orderNo) throws IOException {
        // Reads the status straight from the backend, independent of what the app's lists show.
        return Trades.post("/app/market/detail", "marketOrderNo", orderNo).getAsJsonObject().get("orderStatus").getAsString();
    }

    /** 去支付 on the row, the balance way, then the pay password. */
    private static void pay(MyOrderListFragment list, String password) {
        MyOrderProvider.ViewHolder row = Orders.row(list, 0);
        row.htvAgentOrdersOperation.performClick();
        list.payDialog.getContentView().findViewById(R.id.tv_submit).performClick();
        // Setting the text alone submits the password; the callers follow with no further tap.
        list.payDialog.passwordDialog.passwordInput.editText.setText(password);
    }

    @Test
    public void paysAndPicksUpAStoreOrder() throws IOException {
        AllMyOrdersActivity screen = Orders.screen(3);
        MyOrderListFragment all = Orders.tab(screen, 0);
        assertEquals("去支付", Orders.<MyOrderProvider.ViewHolder>row(all, 0).htvAgentOrdersOperation.getText().toString());

        pay(all, "123456");
        // A finished payment starts a result screen whose type is store_buy.
        Intent result = Orders.started(screen);
        assertEquals("store_buy", result.getStringExtra("type"));
        assertEquals("2", status(orderNo));

        // The row is looked up again on each poll, since rows may be rebound after payment; its
        // action then reads 确认取货.
        AppTestSupport.waitFor(() -> "确认取货".contentEquals(Orders.<MyOrderProvider.ViewHolder>row(all, 0).htvAgentOrdersOperation.getText()));
        Orders.<MyOrderProvider.ViewHolder>row(all, 0).htvAgentOrdersOperation.performClick();
        Trades.confirmDialog();
        AppTestSupport.waitFor(() -> "已完成".contentEquals(Orders.<MyOrderProvider.ViewHolder>row(all, 0).htvAgentOrdersUserStatus.getText()));
        assertEquals("3", status(orderNo));

        // The store owner's list shows it done.
        Orders.login("13700000001");
        // Signs in as the store owner first; screen type 4 is that owner's order list, and its
        // first row is the same order.
        MyOrderProvider.ViewHolder sold = Orders.row(Orders.tab(Orders.screen(4), 0), 0);
        assertEquals(orderNo, sold.htvAgentOrdersId.getText().toString());
        assertEquals("已完成", sold.htvAgentOrdersUserStatus.getText().toString());
    }

    @Test
    public void fourthWrongPayPasswordEndsOnTheFailurePage() throws IOException {
        AllMyOrdersActivity screen = Orders.screen(3);
        MyOrderListFragment all = Orders.tab(screen, 0);
        pay(all, "654321");
        // Three more wrong tries follow the first, one in pay(). The loop waits for each failure
        // to be counted (1, 2, then 3) before typing again, so the fourth entry is the one that
        // ends payment.
        for (int tries = 1; tries <= 3; tries++) {
            int failed = tries;
            AppTestSupport.waitFor(() -> all.payRetryCount == failed);
            all.payDialog.passwordDialog.passwordInput.editText.setText("654321");
        }
        Intent result = Orders.started(screen);
        assertEquals("store_buy", result.getStringExtra("type"));
        // The failure closes the orders screen, and the order stays at status "1".
        assertTrue(screen.isFinishing());
        assertEquals("1", status(orderNo));
    }

    @Test
    public void aNewPaySheetStartsWithAllItsTries() {
        AllMyOrdersActivity screen = Orders.screen(3);
        MyOrderListFragment all = Orders.tab(screen, 0);
        pay(all, "654321");
        AppTestSupport.waitFor(() -> all.payRetryCount == 1);
        // One failed try has been counted; tapping the row's pay action again opens a new sheet,
        // which must reset the count to 0.
        Orders.<MyOrderProvider.ViewHolder>row(all, 0).htvAgentOrdersOperation.performClick();
        assertEquals(0, all.payRetryCount);
    }

    @Test
    public void cancelMovesTheOrderToTheCancelledTab() throws IOException {
        AllMyOrdersActivity screen = Orders.screen(3);
        MyOrderListFragment toPay = Orders.tab(screen, 1);
        // Reads row 0 of the to-pay tab first so the tab holds the order, which the later wait can
        // then see leave.
        Orders.row(toPay, 0);
        MyOrderListFragment all = Orders.tab(screen, 0);
        Orders.<MyOrderProvider.ViewHolder>row(all, 0).htvAgentOrdersCancel.performClick();
        Trades.confirmDialog();

        AppTestSupport.waitFor(() -> "已取消".contentEquals(Orders.<MyOrderProvider.ViewHolder>row(all, 0).htvAgentOrdersUserStatus.getText()));
        // The to-pay tab must drop every MyOrder row; rows of other types may remain.
        AppTestSupport.waitFor(() -> toPay.adapter.getItems().stream().noneMatch(o -> o instanceof MyOrder));
        assertEquals("4", status(orderNo));
    }

    @Test
    public void detailShowsTheStoreAndCancels() throws IOException {
        AllMyOrdersActivity screen = Orders.screen(3);
        Orders.<MyOrderProvider.ViewHolder>row(Orders.tab(screen, 0), 0).listItem.performClick();
        // A tap on the row body starts the store order detail, which is built here from the
        // recorded intent.
        StoreOrderDetailActivity detail = Robolectric.buildActivity(StoreOrderDetailActivity.class, Orders.started(screen)).setup().get();
        // Waits for both the data and a laid-out first row before casting that row.
        AppTestSupport.waitFor(() -> detail.adapter.getItemCount() > 0 && detail.rcy_ListView.findViewHolderForAdapterPosition(0) != null);
        StoreOrderDetailProvider.ViewHolder card = (StoreOrderDetailProvider.ViewHolder) detail.rcy_ListView.findViewHolderForAdapterPosition(0);
        assertEquals("城关农资店", card.storeNameTv.getText().toString());

        card.htvAgentOrdersCancel.performClick();
        Trades.confirmDialog();
        // The success toast must appear before the status is read back.
        Trades.toast("操作成功");
        assertEquals("4", status(orderNo));
    }
}
