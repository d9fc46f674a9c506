/*
 * Opens the goods order detail for an otherwise empty received order marked "sell", and checks
 * that the list settles at four rows and that the adapter count agrees.
 */
package com.dream.agriculture.cynetra.goodorder;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dream.agriculture.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.goodsorder.model.ReceivedOrderInfo;

/** The goods order detail: a seller's order shows the state, the buyer, the goods and the bottom rows. */
@RunWith(RobolectricTestRunner.class)
public class GoodsOrderDetailActivityTest {

    @Test
    public void sellersOrderShowsTheBuyerRow() {
        ReceivedOrderInfo order = new ReceivedOrderInfo();
        order.userType = "sell";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsOrderDetailActivity.class).putExtra("data", order);
        GoodsOrderDetailActivity detail = Robolectric.buildActivity(GoodsOrderDetailActivity.class, intent).setup().get();
        // Waits for four laid-out children and then checks the adapter, so the data and the layout
        // must both give four.
        AppTestSupport.waitFor(() -> detail.recyclerView.getChildCount() == 4);
        assertEquals(4, detail.recyclerView.getAdapter().getItemCount());
    }
}
