/*
 * Walks a signed-in user through the shop application. Location permission and the map SDK's
 * privacy consent are set first, and the location is taken from the agriculture.location property.
 * The area, hours, name, phone, address and one photo are then filled before submitting. The
 * application screen finishes and starts a result screen, which must show 审核中 under the title
 * 门店审核结果.
 */
package com.dream.agriculture.user.view.subpage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.widget.ListView;

import com.amap.api.location.AMapLocationClient;
import com.dream.agriculture.AppTestSupport;
import com.dream.agriculture.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** Applying to open a shop: location, area, hours, photos, then the application result. */
@RunWith(RobolectricTestRunner.class)
public class ApplyShopActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void applyThenResultIsPending() throws Exception {
        AppTestSupport.reset();
        AppTestSupport.signIn("13600000110");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The AMap location client needs privacy display and consent recorded before use, so both
        // are set before the screen starts locating.
        AMapLocationClient.updatePrivacyShow(RuntimeEnvironment.getApplication(), true, true);
        AMapLocationClient.updatePrivacyAgree(RuntimeEnvironment.getApplication(), true);
        // The screen's latitude ends up as the second field, 36.66, which the wait below compares
        // exactly; the parsed double equals the literal, so == holds.
        System.setProperty("agriculture.location", "117.04,36.66,370102");
        System.setProperty("agriculture.photos", folder.newFile("shop.jpg").getPath());
        ApplyShopActivity apply = Robolectric.buildActivity(ApplyShopActivity.class).setup().get();
        AppTestSupport.waitFor(() -> apply.latitude == 36.66);

        apply.selectAddress.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker keeps one dialog across its three levels; the list is found again on each
        // pass and its first entry taken.
        for (int level = 0; level < 3; level++) {
            ListView list = picker.findViewById(R.id.city_list);
            list.performItemClick(null, 0, 0);
        }
        // Called directly rather than through a time picker dialog.
        apply.selectTime("08:00-18:00");
        apply.shopNameEt.setText("历下农资店");
        apply.shopPhoneEt.setText("13600000110");
        apply.addressDetailEt.setText("文化东路1号");
        apply.findViewById(R.id.add_photo).performClick();
        AppTestSupport.waitFor(() -> apply.selectImageView.getSelectImages().size() == 1);
        apply.applayBtn.performClick();
        AppTestSupport.waitFor(apply::isFinishing);

        ApplyResultActivity result = Robolectric.buildActivity(ApplyResultActivity.class, shadowOf(apply).getNextStartedActivity()).setup().get();
        AppTestSupport.waitFor(() -> result.resultTitle.getText().toString().equals("审核中"));
        // This title tells the shop result apart from the purchaser result shown by the same
        // screen class.
        assertEquals("门店审核结果", result.ttvApplyResultBar.tvTitle.getText().toString());
    }
}
