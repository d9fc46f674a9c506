/*
 * Prepares one confirmed sale on the server, then opens the main screen, selects the third tab and
 * checks the sell fragment. The first row must show today's sales formatted by
 * PriceUtils.formatWan. The second row's seven-day list must end with the raw amount. The orders
 * link must open the sell order list, and the button in the third row must open the seller's
 * QR-code screen.
 */
package com.dream.agriculture.sellgoods;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dream.agriculture.AppTestSupport;
import com.dream.agriculture.MainTabActivity;
import com.dream.agriculture.buygoods.Trades;
import com.dream.agriculture.buygoods.itemview.BuyGoodsBottomProvider;
import com.dream.agriculture.goods.AllMyOrdersActivity;
import com.dream.agriculture.sellgoods.view.SellGoodTopProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.buygoods.model.OrderItem;
import app.buygoods.model.PlanOrderWeek;
import app.home.provider.PriceUtils;
import user.store.UserStore;

/** The sell tab: today's sales, the seven days' chart, the sell orders and "我要卖货". */
@RunWith(RobolectricTestRunner.class)
public class SellGoodsTest {

    @Test
    public void sellTabShowsTodaysSalesAndOpensTheQrCode() {
        AppTestSupport.reset();
        String[] seller = AppTestSupport.signIn(Trades.SELLER);
        AppTestSupport.server().verify(seller[0]);
        UserStore.getInstance().setUserIsRelIdenty(1);
        AppTestSupport.server().showQrCode(seller[0]);
        // The sub-order is confirmed so that it counts as a sale. Its total price, read back from
        // the detail, is the amount both the top row and the last chart day must show.
        String orderNo = AppTestSupport.server().buyAgainstQrCode(seller[0], 10);
        AppTestSupport.server().confirmSubOrder(orderNo);
        Long amount = Trades.detail(orderNo).getGoodsTotalPrice();

        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        main.tabs[2].performClick();
        // getFragments is static on MainTabActivity; index 2 matches the tab clicked above.
        SellGoodsFragment sell = (SellGoodsFragment) MainTabActivity.getFragments(main).get(2);
        RecyclerView rows = sell.mRecyclerView.recyclerView;
        String today = PriceUtils.formatWan(amount) + "元";
        // The top row appears and receives its amount asynchronously, so the poll checks both the
        // holder and its text. contentEquals compares against the CharSequence without converting
        // it.
        AppTestSupport.waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null
                && today.contentEquals(((SellGoodTopProvider.ViewHolder) rows.findViewHolderForAdapterPosition(0)).money.getText()));
        AppTestSupport.waitFor(() -> ((PlanOrderWeek) sell.adapter.getItems().get(1)).getPlanOrderSevenItemBeans() != null);
        // The last of the seven days is compared with the unformatted amount, whereas the top row
        // uses the formatted one.
        OrderItem lastDay = ((PlanOrderWeek) sell.adapter.getItems().get(1)).getPlanOrderSevenItemBeans().getLast();
        assertEquals(String.valueOf(amount), lastDay.getCountNum());

        ((SellGoodTopProvider.ViewHolder) rows.findViewHolderForAdapterPosition(0)).orders.performClick();
        // Each getNextStartedActivity call takes the intent off the queue, so the QR-code check at
        // the end sees only the intent started by the button.
        Intent orders = shadowOf(main).getNextStartedActivity();
        assertEquals(AllMyOrdersActivity.class.getName(), orders.getComponent().getClassName());
        // Type 2 is the 卖货 order screen, as Orders.screen numbers the types.
        assertEquals(2, orders.getIntExtra("type", 0));

        // the tab loads twice (view made, then shown): a late answer re-lays the rows, so scroll again
        AppTestSupport.waitFor(() -> {
            // scrollToPosition is repeated on every poll so that row 2 gets a holder even after
            // the rows are laid out again.
            rows.scrollToPosition(2);
            return rows.findViewHolderForAdapterPosition(2) != null;
        });
        ((BuyGoodsBottomProvider.ViewHolder) rows.findViewHolderForAdapterPosition(2)).tvSubmit.performClick();
        assertEquals(MySellQrCodeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
