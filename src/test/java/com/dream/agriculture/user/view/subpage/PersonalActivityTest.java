/*
 * Signs in, grants fine location, sets the AMap privacy flags and a fixed location through a
 * system property, then taps the area row on the personal screen. A known area code must fill the
 * address text with the full area name, and an unknown one must bring up the 地区不存在 toast.
 */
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
import org.robolectric.shadows.ShadowToast;

/** Personal info: profile rows, and the profit area set from a location fix. */
@RunWith(RobolectricTestRunner.class)
public class PersonalActivityTest {

    /** Opens the screen signed in and taps the area row, with a location fix in the given area. */
    private static PersonalActivity locateIn(String adCode) {
        AppTestSupport.reset();
        AppTestSupport.signIn("13600000102");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The AMap location client needs its privacy-show and privacy-agree flags set before it
        // can be used.
        com.amap.api.location.AMapLocationClient.updatePrivacyShow(RuntimeEnvironment.getApplication(), true, true);
        com.amap.api.location.AMapLocationClient.updatePrivacyAgree(RuntimeEnvironment.getApplication(), true);
        // Holds longitude, latitude and area code; the two cases differ only in the code.
        System.setProperty("agriculture.location", "113.26,23.13," + adCode);
        PersonalActivity activity = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        activity.addressDetail.performClick();
        return activity;
    }

    @Test
    public void locationFixSetsProfitArea() {
        PersonalActivity activity = locateIn("440104");
        AppTestSupport.waitFor(() -> !activity.address.getText().toString().isEmpty());
        assertEquals("广东省广州市越秀区", activity.address.getText().toString());
    }

    @Test
    public void refusedAreaShowsTheMessage() {
        locateIn("999999");
        // The case relies on 999999 not being a known area, so the area update is refused and its
        // message shows as a toast.
        AppTestSupport.waitFor(() -> "地区不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
