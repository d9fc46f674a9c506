/*
 * Drives the address book end to end: a signed-in user opens the list in select mode, adds an
 * address through the edit screen and its three-level region picker, renames it, picks it, and
 * then deletes it from a list opened without select mode. The helper edit builds whichever edit
 * screen the list last started. The helper save waits for that screen to finish with result 100
 * and passes the result to the list by hand, because the two activities are built separately.
 */
package com.dream.agriculture.user.address;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.dream.agriculture.AppTestSupport;
import com.dream.agriculture.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import user.store.AddressInfo;

/** Addresses: add with the region picker, edit, pick one for a caller, delete. */
@RunWith(RobolectricTestRunner.class)
public class AdressListActivityTest {

    /**
     * Consumes the next started intent, so each call must follow exactly one click that opens the
     * edit screen.
     */
    private static EditAddressActivity edit(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(EditAddressActivity.class, intent).setup().get();
    }

    /** The edit screen finishes with 100, which makes the list reload. */
    private static void save(EditAddressActivity edit, AdressListActivity list, int rows) {
        AppTestSupport.waitFor(edit::isFinishing);
        assertEquals(100, shadowOf(edit).getResultCode());
        // The edit activity was built from the intent rather than launched by the list, so its
        // result is delivered by hand; without this the list would not reload and the row-count
        // wait would not be met.
        list.onActivityResult(100, 100, null);
        AppTestSupport.waitFor(() -> list.addressList.size() == rows);
    }

    @Test
    public void addEditPickDelete() {
        AppTestSupport.reset();
        AppTestSupport.signIn("13600000112");
        Intent select = new Intent().putExtra("isSelect", true);
        AdressListActivity list = Robolectric.buildActivity(AdressListActivity.class, select).setup().get();
        list.mAdressAdd.performClick();
        EditAddressActivity add = edit(list);
        add.addressTextView.performClick();
        // Taps the first entry at each of the three picker levels, looking the dialog up again
        // each time.
        for (int level = 0; level < 3; level++) {
            ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.city_list)).performItemClick(null, 0, 0);
        }
        add.addressDetail.setText("文化东路1号");
        add.nameEt.setText("孙收货");
        add.phoneEt.setText("13600000112");
        add.submitBtn.performClick();
        save(add, list, 1);

        list.findViewById(R.id.iv_adress_edit).performClick();
        EditAddressActivity change = edit(list);
        assertEquals("孙收货", change.nameEt.getText().toString());
        change.nameEt.setText("孙二");
        change.submitBtn.performClick();
        save(change, list, 1);
        AppTestSupport.waitFor(() -> ((TextView) list.findViewById(R.id.tv_contract_username)).getText().toString().equals("孙二"));

        // Works only because the list was opened with isSelect true: tapping a row sets a result
        // intent carrying the chosen AddressInfo.
        list.mRecyclerView.getChildAt(0).performClick();
        AddressInfo picked = (AddressInfo) shadowOf(list).getResultIntent().getSerializableExtra(AdressListActivity.ADRESS_INFO);
        assertEquals("文化东路1号", picked.getAddrDetail());

        // Opened with no extras, so the edit icon is used to reach the delete button; the store
        // still holds the one address.
        AdressListActivity manage = Robolectric.buildActivity(AdressListActivity.class).setup().get();
        AppTestSupport.waitFor(() -> manage.addressList.size() == 1);
        manage.findViewById(R.id.iv_adress_edit).performClick();
        EditAddressActivity delete = edit(manage);
        // The title bar's right button deletes the address, and save then expects 0 rows.
        delete.titleView.tvRight.performClick();
        save(delete, manage, 0);
    }
}
