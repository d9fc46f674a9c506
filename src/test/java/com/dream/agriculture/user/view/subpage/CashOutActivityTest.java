/*
 * Exercises withdrawal for a verified user whose balance is 50000 cents, shown as 500.00元. open
 * reaches the cash-out screen through the wallet, as a user does, and waits until either the bound
 * cards have loaded or the bind-card dialog exists. submit taps the button and returns the
 * PayResultActivity intent of type cashout, whose isSuccess and content extras tell the outcome.
 * The tests withdraw the whole balance and check the progress screen, try an amount above the
 * balance, and open the screen with no card.
 */
package com.dream.agriculture.user.view.subpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dream.agriculture.AppTestSupport;
import com.dream.agriculture.R;
import com.dream.agriculture.buygoods.PayResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

import java.time.Duration;

/** Withdrawal to a bound card, the withdrawal progress, and the refusals. */
@RunWith(RobolectricTestRunner.class)
public class CashOutActivityTest {

    private StubServer server;
    private String[] user;

    @Before
    public void setUp() {
        server = AppTestSupport.reset();
        user = AppTestSupport.signIn("13600000107");
        server.setBalance(user[0], 50000, 0);
        server.verify(user[0]);
    }

    /** From the wallet, as the user gets there: the wallet loads the profile the screen reads. */
    private CashOutActivity open() {
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        // 500.00元 is the 50000 cents set in setUp divided by 100.
        AppTestSupport.waitFor(() -> ((TextView) wallet.findViewById(R.id.balance)).getText().toString().equals("500.00元"));
        wallet.findViewById(R.id.tv_CashOut).performClick();
        CashOutActivity activity = Robolectric.buildActivity(CashOutActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
        // Either outcome ends the wait: a card list for the tests that added a card, the bind
        // dialog for the one that did not.
        AppTestSupport.waitFor(() -> activity.bankList.size() > 0 || activity.bindBankDialog != null);
        return activity;
    }

    private Intent submit(CashOutActivity activity) {
        // past the listener's double-click guard
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.tvCashOut.performClick();
        // peek leaves the intent queued so the next line can take it.
        AppTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("cashout", result.getStringExtra("type"));
        return result;
    }

    @Test
    public void allBalanceToCardThenProgress() {
        server.addCard(user[0], "6222020200001234567", "中国工商银行", "历下支行");
        CashOutActivity activity = open();
        // Only the last four digits of the bound card are checked in the label.
        assertTrue(activity.bankName.getText().toString().endsWith("4567"));
        activity.allOut.performClick();
        // Taking the whole balance fills the field with 500.00, from 50000 cents.
        assertEquals("500.00", activity.editText.getText().toString());
        assertTrue(submit(activity).getBooleanExtra("isSuccess", false));

        // Built fresh after the withdrawal; the wait ends when the bank_name row has been inflated
        // from the loaded record.
        WithdrawalScheduleActivity progress = Robolectric.buildActivity(WithdrawalScheduleActivity.class).setup().get();
        AppTestSupport.waitFor(() -> progress.findViewById(R.id.bank_name) != null);
        assertTrue(((TextView) progress.findViewById(R.id.amount)).getText().toString().contains("500"));
    }

    @Test
    public void amountAboveBalanceIsRefused() {
        server.addCard(user[0], "6222020200001234567", "中国工商银行", "历下支行");
        CashOutActivity activity = open();
        // 600 is above the 500.00 balance; the refusal still opens the result page with isSuccess
        // false and the reason in content, and the cash-out screen stays open.
        activity.editText.setText("600");
        Intent result = submit(activity);
        assertFalse(result.getBooleanExtra("isSuccess", true));
        assertEquals("余额不足", result.getStringExtra("content"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void noCardAsksToBindOne() {
        assertTrue(open().bindBankDialog.isShowing());
    }
}
