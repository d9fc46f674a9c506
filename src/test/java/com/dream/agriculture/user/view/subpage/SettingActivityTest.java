package com.dream.agriculture.user.view.subpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dream.agriculture.AppTestSupport;
import com.dream.agriculture.user.ResetPasswordActivity;
import com.dream.agriculture.user.VerificationCodeLoginActivity;
import com.dream.agriculture.user.address.AdressListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import user.store.UserStore;

/** Settings and about: the rows open their screens, logout and cancelling the account go to login. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.reset();
        AppTestSupport.signIn("13600000111");
    }

    /**
     * Each call consumes one started intent, so successive calls check the screens in the order
     * they were opened. Returns the intent for its extras.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void rowsOpenPayPasswordAddressesAndLogin() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("版本V5.0", settings.versionCode.getText().toString());
        settings.lltPayPassword.performClick();
        // Pay password opens ResetPasswordActivity with status 3. The default of -1 makes a
        // missing extra fail.
        assertEquals(3, next(settings, ResetPasswordActivity.class).getIntExtra(ResetPasswordActivity.SETTING_PASSWORD_STATUS, -1));
        settings.addressView.performClick();
        next(settings, AdressListActivity.class);
        settings.logout.performClick();
        next(settings, VerificationCodeLoginActivity.class);
    }

    @Test
    public void aboutCancelAccountGoesToLogin() {
        // The phone is set explicitly because cancelling stores it as the cancelled account,
        // checked below.
        UserStore.getInstance().setUserPhone("13600000111");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.cancel_account.performClick();
        next(about, VerificationCodeLoginActivity.class);
        assertEquals("13600000111", UserStore.getInstance().getCancelAccount());
    }
}
