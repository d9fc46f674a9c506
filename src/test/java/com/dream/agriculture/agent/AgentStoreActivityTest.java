/*
 * Buys a goods spec from one store and checks the three ways that can end. setUp signs a user in,
 * sets the server balance and the local pay-password and balance flags. open looks up the stores
 * for the second spec of apples and opens the first one through startAct. orderPlaced makes the
 * user verified and gives them a pay password, places the order and submits the pay-way popup. The
 * tests then type the password into the popup's password dialog. Each wrong password clears the
 * input and raises payRetryCount.
 */
package com.dream.agriculture.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.dream.agriculture.AppTestSupport;
import com.dream.agriculture.R;
import com.dream.agriculture.buygoods.PayResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import app.agent.market.api.MarketApi;
import app.agent.model.StoreInfo;
import app.goods.model.GoodsItem;
import app.ui.widget.GenericDialog;
import backend.StubServer;
import user.store.UserStore;

/** Buying a goods spec from a store: real-name gate, order, pay-way popup and pay password (three tries). */
@RunWith(RobolectricTestRunner.class)
public class AgentStoreActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Returned by AppTestSupport.reset, so each test talks to the server state that reset
     * produced.
     */
    private StubServer server;
    /**
     * user[0] is the id the server methods take.
     */
    private String[] user;

    @Before
    public void setUp() {
        server = AppTestSupport.reset();
        user = AppTestSupport.signIn("13600000061");
        // Balance on the server side; setUserBalance below gives the app's local store the same
        // figure, so both agree there is enough money.
        server.setBalance(user[0], 1_000_000, 0);
        UserStore store = UserStore.getInstance();
        // Marks a pay password as set, so paying asks for the password instead of sending the user
        // to set one.
        store.setIsPayPassword(1);
        store.setUserBalance(1_000_000);
    }

    private AgentStoreActivity open() {
        GoodsItem goods = AgentShopListActivityTest.apples();
        MarketApi api = MarketApi.getInstance();
        HashMap<String, Object> query = new HashMap<>();
        // Index 1 picks the second spec, the same one open passes to startAct below.
        query.put("goodsDetailId", goods.getDetails().get(1).getGoodsDetailId());
        // get(0) assumes the server lists at least one store for this spec.
        StoreInfo store = api.api.listStores(api.toRequestBody(query)).blockingFirst().getData().get(0);
        AgentStoreActivity.startAct(app, store, goods, 1);
        return Robolectric.buildActivity(AgentStoreActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private AgentStoreActivity orderPlaced() {
        // Verification, pay password and the local real-name flag are all set before open, so the
        // real-name gate lets the order through.
        server.verify(user[0]);
        server.setPayPassword(user[0], "123456");
        UserStore.getInstance().setUserIsRelIdenty(1);
        AgentStoreActivity screen = open();
        // The total shown for one unit of this spec from this store must be 130.00元 before
        // ordering.
        assertEquals("130.00元", screen.tvTotalSellMonney.getText().toString());
        screen.tvAgentPay.performClick();
        // The popup is created asynchronously after the order is placed.
        AppTestSupport.waitFor(() -> screen.payPopup != null);
        // Submitting the pay-way popup brings up its password dialog, which the tests type into.
        screen.payPopup.contentView.findViewById(R.id.tv_submit).performClick();
        return screen;
    }

    @Test
    public void orderAndPayEndOnTheStoreBuyResult() {
        AgentStoreActivity screen = orderPlaced();
        screen.payPopup.passwordDialog.passwordInput.editText.setText("123456");
        // peek leaves the intent in place, so getNextStartedActivity below still returns it.
        AppTestSupport.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("store_buy", result.getStringExtra("type"));
        assertTrue(result.getBooleanExtra("isSuccess", false));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void fourthWrongPasswordEndsOnTheFailurePage() {
        AgentStoreActivity screen = orderPlaced();
        // Three wrong tries, each waited out until payRetryCount shows it.
        for (int i = 1; i <= 3; i++) {
            screen.payPopup.passwordDialog.passwordInput.editText.setText("000000");
            // A copy of i, because the lambda can only capture an effectively final local.
            int tries = i;
            AppTestSupport.waitFor(() -> screen.payRetryCount == tries);
            // The input is cleared after each wrong try, ready for the next one.
            assertEquals("", screen.payPopup.passwordDialog.passwordInput.editText.getText().toString());
        }
        // With three wrong tries counted, the fourth one ends on the result page with isSuccess
        // false.
        screen.payPopup.passwordDialog.passwordInput.editText.setText("000000");
        AppTestSupport.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals("store_buy", result.getStringExtra("type"));
        assertFalse(result.getBooleanExtra("isSuccess", true));
    }

    @Test
    public void unverifiedUserIsAskedForRealNameFirst() {
        // Opened without orderPlaced, so the user is neither verified nor flagged locally and
        // paying must stop at the real-name tip.
        AgentStoreActivity screen = open();
        screen.tvAgentPay.performClick();
        GenericDialog tip = (GenericDialog) ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        // No pay popup is created while the real-name tip is shown.
        assertEquals(null, screen.payPopup);
    }
}
