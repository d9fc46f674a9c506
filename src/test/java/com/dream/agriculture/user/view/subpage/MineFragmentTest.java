/*
 * Checks the fourth tab of the main screen for a signed-in user with a balance on the StubServer.
 * The header shows balance, phone and points once the profile loads, and a posted EmptyResponse
 * event makes it reload. The sell-goods tile opens the order list while the buy-goods tile is
 * hidden, and the service phone prompt leads to a dial intent. Amounts are kept in cents on the
 * server and shown divided by 100.
 */
package com.dream.agriculture.user.view.subpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dream.agriculture.AppTestSupport;
import com.dream.agriculture.MainTabActivity;
import com.dream.agriculture.R;
import com.dream.agriculture.goods.AllMyOrdersActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.model.EmptyResponse;
import app.ui.widget.GenericDialog;
import backend.StubServer;

/** The mine tab of the main screen: header from the profile, refresh on the event, order tiles, the service call. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void headerShowsProfileAndRefreshesOnEvent() {
        StubServer server = AppTestSupport.reset();
        String[] user = AppTestSupport.signIn("13600000101");
        server.setBalance(user[0], 12345, 600);
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        // Index 3 in both tabs and fragments is the mine tab; the fragment is taken after the
        // click so its view exists.
        main.tabs[3].performClick();
        MineFragment mine = (MineFragment) main.fragments.get(3);
        View header = mine.getView();
        TextView balance = header.findViewById(R.id.balance);
        // 12345 cents shows as 123.45元; the tip check waits until that label holds more than the
        // bare colon.
        AppTestSupport.waitFor(() -> balance.getText().toString().equals("123.45元")
                && !((TextView) header.findViewById(R.id.tip)).getText().toString().equals("："));
        assertEquals("手机号：13600000101", ((TextView) header.findViewById(R.id.phone)).getText().toString());
        // 600 shows as 6.00.
        assertEquals("6.00", ((TextView) header.findViewById(R.id.integral_balance)).getText().toString());

        server.setBalance(user[0], 20000, 600);
        // An EmptyResponse on the default bus triggers the reload, after which 20000 reads as
        // 200.00元.
        EventBus.getDefault().post(new EmptyResponse());
        AppTestSupport.waitFor(() -> ((TextView) mine.getView().findViewById(R.id.balance)).getText().toString().equals("200.00元"));

        mine.getView().findViewById(R.id.sell_goods).performClick();
        assertEquals(AllMyOrdersActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(mine.getView().findViewById(R.id.buy_goods).getVisibility() == View.GONE);

        mine.getView().findViewById(R.id.mine_phone_number).performClick();
        ((GenericDialog) ShadowDialog.getLatestDialog()).llBtnRight.performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());
    }
}
