package com.dream.agriculture.user.view.subpage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import com.dream.agriculture.AppTestSupport;
import com.dream.agriculture.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Personal info: profile rows, and the profit area set from a location fix. */
@RunWith(RobolectricTestRunner.class)
public class PersonalActivityTest {

    @Test
    public void locationFixSetsProfitArea() {
        AppTestSupport.reset();
        AppTestSupport.signIn("13600000102");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The AMap privacy calls must come before the screen starts locating, as in the shop test.
        com.amap.api.location.AMapLocationClient.updatePrivacyShow(RuntimeEnvironment.getApplication(), true, true);
        com.amap.api.location.AMapLocationClient.updatePrivacyAgree(RuntimeEnvironment.getApplication(), true);
        // The order is longitude, latitude, area. The expected address text comes from this fix.
        System.setProperty("agriculture.location", "113.26,23.13,440104");
        PersonalActivity activity = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        // Tapping the address row starts the location; the address stays empty until the fix
        // arrives.
        activity.addressDetail.performClick();
        AppTestSupport.waitFor(() -> !activity.address.getText().toString().isEmpty());
        assertEquals("广东省广州市越秀区", activity.address.getText().toString());
    }
}
