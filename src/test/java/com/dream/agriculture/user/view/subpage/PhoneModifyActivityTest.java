/*
 * Changes the signed-in user's bound phone: a code is requested for the new number, read back from
 * the StubServer's SMS log, entered and submitted, after which the screen must start
 * MainTabActivity with a success toast.
 */
package com.dream.agriculture.user.view.subpage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.dream.agriculture.AppTestSupport;
import com.dream.agriculture.MainTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.StubServer;

/** Change of the bound phone: new number, SMS code, change, back to the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class PhoneModifyActivityTest {

    @Test
    public void codeThenChangeBindsNewPhone() {
        StubServer server = AppTestSupport.reset();
        AppTestSupport.signIn("13600000103");
        PhoneModifyActivity activity = Robolectric.buildActivity(PhoneModifyActivity.class).setup().get();
        activity.letLoginUserName.setText("13600000203");
        activity.verifyCodeButton.performClick();
        // Both must hold before the code is typed: the server has a code for the new number under
        // "3", and the send button has turned unclickable.
        AppTestSupport.waitFor(() -> server.lastSms("13600000203", "3") != null && !activity.verifyCodeButton.isClickable());

        activity.letLoginPassword.setText(server.lastSms("13600000203", "3"));
        activity.tvLogin.performClick();
        // peek leaves the intent queued for the assertion below.
        AppTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainTabActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }
}
