/*
 * Drives the splash screen through its outcomes: the first-launch consent prompt, agreeing with or
 * without a stored user, a stored token that is refused, and declining twice. Each test resets
 * AppTestSupport, builds SplashActivity with Robolectric and reads the consent dialog as the
 * latest ShadowDialog. waitForStart polls until the splash starts an activity and returns that
 * intent.
 */
package com.dream.agriculture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dream.agriculture.user.VerificationCodeLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.privacy.ui.PrivacyPolicyDialog;
import user.store.UserStore;

/** The start: consent, token refresh, main tabs or the code login screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Written from inside the waitFor lambda, which may assign a field but not a local.
     */
    private Intent next;

    @Before
    public void setUp() {
        AppTestSupport.reset();
    }

    /**
     * setup runs create, start and resume, so the consent dialog is already up when this returns.
     */
    private SplashActivity launch() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        return controller.get();
    }

    private PrivacyPolicyDialog consent() {
        // Casts the latest dialog; this fails with ClassCastException if something other than the
        // consent dialog was shown last.
        return (PrivacyPolicyDialog) ShadowDialog.getLatestDialog();
    }

    private Intent waitForStart(SplashActivity splash) {
        // getNextStartedActivity removes the intent it returns, so the value is kept in next when
        // the wait ends.
        AppTestSupport.waitFor(() -> (next = shadowOf(splash).getNextStartedActivity()) != null);
        return next;
    }

    @Test
    public void firstLaunchAsksForConsent() {
        launch();
        PrivacyPolicyDialog dialog = consent();
        assertTrue(dialog.isShowing());
        assertEquals("用户协议和隐私政策", dialog.titleView.getText().toString());
        assertEquals("同意", dialog.confirmButton.getText().toString());
    }

    @Test
    public void agreeWithStoredUserRefreshesTokenAndOpensMainTabs() {
        String[] user = AppTestSupport.signIn("13600000001");
        // With consent unset, the prompt appears and the test takes the agree path with a stored
        // user.
        UserStore.getInstance().setAgree(false);
        SplashActivity splash = launch();
        consent().confirmButton.performClick();

        assertEquals(MainTabActivity.class.getName(), waitForStart(splash).getComponent().getClassName());
        assertTrue(UserStore.getInstance().isAgree());
        String token = UserStore.getInstance().getToken();
        assertFalse(token.isEmpty());
        // user[1] is the token from sign-in; after agreeing it must have been replaced by a new
        // one.
        assertNotEquals(user[1], token);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void noStoredUserOpensCodeLogin() {
        SplashActivity splash = launch();
        consent().confirmButton.performClick();

        Intent login = waitForStart(splash);
        assertEquals(VerificationCodeLoginActivity.class.getName(), login.getComponent().getClassName());
        VerificationCodeLoginActivity screen = Robolectric.buildActivity(VerificationCodeLoginActivity.class, login).setup().get();
        assertEquals("登录", ((TextView) screen.findViewById(R.id.tv_Login)).getText().toString());
    }

    @Test
    public void refusedTokenOpensCodeLogin() {
        AppTestSupport.signIn("13600000002");
        // A token the backend refuses: the splash must give up on it and go to code login without
        // any consent tap.
        UserStore.getInstance().setToken("expired");
        SplashActivity splash = launch();

        assertEquals(VerificationCodeLoginActivity.class.getName(), waitForStart(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void declineShowsSecondPromptThenCloses() {
        SplashActivity splash = launch();
        PrivacyPolicyDialog dialog = consent();
        // The first refusal keeps the same dialog open with a second message instead of closing
        // it.
        dialog.cancelButton.performClick();

        assertTrue(dialog.isShowing());
        assertTrue(dialog.messageView.getText().toString().startsWith("您需要同意"));
        assertEquals("不同意并退出", dialog.cancelButton.getText().toString());
        assertFalse(splash.isFinishing());

        // The second refusal, on the button now labelled 不同意并退出, finishes the splash and leaves
        // consent unset.
        dialog.cancelButton.performClick();
        assertTrue(splash.isFinishing());
        assertFalse(UserStore.getInstance().isAgree());
    }
}
