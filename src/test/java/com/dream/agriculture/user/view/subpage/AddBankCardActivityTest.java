/*
 * Checks the add-card screen for a user signed in and verified on the StubServer. Typing a full
 * card number lets the card lookup fill the bank name, after which submitting binds the card and
 * closes the screen, while a six-digit number is refused at submit. setUp builds a fresh screen
 * for each test.
 */
package com.dream.agriculture.user.view.subpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dream.agriculture.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.StubServer;

/** Adding a bank card: the card check fills the bank name, then the card is bound. */
@RunWith(RobolectricTestRunner.class)
public class AddBankCardActivityTest {

    private AddBankCardActivity activity;

    @Before
    public void setUp() {
        StubServer server = AppTestSupport.reset();
        // signIn returns an array whose first element is the user key that the server's methods
        // take.
        server.verify(AppTestSupport.signIn("13600000105")[0]);
        activity = Robolectric.buildActivity(AddBankCardActivity.class).setup().get();
    }

    @Test
    public void cardNumberFillsBankAndBinds() {
        activity.cardNumEt.setText("6222020200001234567");
        // The bank field is filled by the lookup, not typed, so the test waits for it before
        // submitting.
        AppTestSupport.waitFor(() -> activity.bankEt.getText().toString().equals("中国工商银行"));
        activity.openBankEt.setText("历下支行");
        activity.tvSubmit.performClick();
        AppTestSupport.waitFor(activity::isFinishing);
        assertEquals("绑卡成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tooShortNumberIsRefused() {
        // Bank and branch are typed by hand so the number's length is the only thing left to
        // refuse; the toast is read right after the click, with no wait, because the check runs on
        // submit.
        activity.cardNumEt.setText("622202");
        activity.bankEt.setText("中国工商银行");
        activity.openBankEt.setText("历下支行");
        activity.tvSubmit.performClick();
        assertEquals("银行卡输入有误，请修改", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
