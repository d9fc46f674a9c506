/*
 * Shows that the wallet lists the balance and a bound card from the StubServer, and that unbinding
 * removes the card. With 50000 cents the balance reads 500.00元, and the card row carries the bank
 * name. Confirming the unbind dialog leaves no card row and shows the no-card view.
 */
package com.dream.agriculture.user.view.subpage;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.dream.agriculture.AppTestSupport;
import com.dream.agriculture.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.StubServer;

/** The wallet: balance and bound cards, and unbinding a card. */
@RunWith(RobolectricTestRunner.class)
public class MyWalletActivityTest {

    @Test
    public void showsBalanceAndCardThenUnbinds() {
        StubServer server = AppTestSupport.reset();
        String[] user = AppTestSupport.signIn("13600000104");
        server.setBalance(user[0], 50000, 0);
        server.addCard(user[0], "6222020200001234567", "中国工商银行", "历下支行");
        MyWalletActivity activity = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        // The card row is inflated only after the card list loads, so its card_num view is the
        // sign to go on.
        AppTestSupport.waitFor(() -> activity.findViewById(R.id.card_num) != null);
        assertEquals("500.00元", ((TextView) activity.findViewById(R.id.balance)).getText().toString());
        assertEquals("中国工商银行", ((TextView) activity.findViewById(R.id.name)).getText().toString());

        activity.findViewById(R.id.unbind).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button confirms the unbind; the wait below ends when the row is gone.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitFor(() -> activity.findViewById(R.id.card_num) == null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_bank_card).getVisibility());
    }
}
