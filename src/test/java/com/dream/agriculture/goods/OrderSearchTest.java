/*
 * Opens order search from the store-order screen's title icon, types a keyword and searches, then
 * checks the results fragment. The new store order must be found by its number, and tapping its
 * pay action again must reset the count of failed tries. An empty keyword must show a toast and
 * leave the results empty. Each case starts from reset state with a buyer and one new store order.
 */
package com.dream.agriculture.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dream.agriculture.AppTestSupport;
import com.dream.agriculture.R;
import com.dream.agriculture.buygoods.Trades;
import com.dream.agriculture.goods.search.OrderSearchActivity;
import com.dream.agriculture.goods.view.MyOrderProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;

import app.order.fragment.MyOrderFragment;
import user.store.UserStore;

/** Order search from the order list's title: by keyword, and nothing for an empty one. */
@RunWith(RobolectricTestRunner.class)
public class OrderSearchTest {

    /**
     * The store order made in setUp, also used as the search keyword.
     */
    private String orderNo;

    @Before
    public void setUp() throws IOException {
        AppTestSupport.reset();
        Trades.buyer();
        orderNo = Orders.storeOrder();
    }

    /** The store-order list's search icon, then the keyword typed and searched: the results list. */
    private static MyOrderFragment search(String keyword) {
        AllMyOrdersActivity screen = Orders.screen(3);
        // The title bar's share icon opens search here; its recorded intent is then used to build
        // the search activity.
        screen.ttvAllOrdersBack.ivShare.performClick();
        OrderSearchActivity search = Robolectric.buildActivity(OrderSearchActivity.class, Orders.started(screen)).setup().get();
        search.searchBoxView.searchEditText.setText(keyword);
        search.searchBoxView.searchButton.performClick();
        // The results are the fragment hosted in R.id.fragment_view of the search screen.
        return (MyOrderFragment) search.getSupportFragmentManager().findFragmentById(R.id.fragment_view);
    }

    @Test
    public void findsAStoreOrderByItsNumber() {
        MyOrderProvider.ViewHolder row = Orders.row(search(orderNo), 0);
        assertEquals(orderNo, row.htvAgentOrdersId.getText().toString());
    }

    @Test
    public void aNewPaySheetFromTheResultsStartsWithAllItsTries() {
        UserStore.getInstance().setUserBalance(1_000_000);
        MyOrderFragment results = search(orderNo);
        MyOrderProvider.ViewHolder row = Orders.row(results, 0);
        row.htvAgentOrdersOperation.performClick();
        results.payDialog.getContentView().findViewById(R.id.tv_submit).performClick();
        results.payDialog.passwordDialog.passwordInput.editText.setText("654321");
        // In the search results the counter is payFailCount, while the order list uses
        // payRetryCount.
        AppTestSupport.waitFor(() -> results.payFailCount == 1);
        row.htvAgentOrdersOperation.performClick();
        assertEquals(0, results.payFailCount);
    }

    @Test
    public void emptyKeywordSearchesNothing() {
        MyOrderFragment results = search("");
        Trades.toast("输入不能为空噢...");
        // Runs the main looper a second longer, so any delayed load would have landed before the
        // list is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(results.adapter.getItems().isEmpty());
    }
}
