/*
 * Covers recharging. The preset amounts load into an adapter of four items, and choosing 500
 * starts the voucher upload screen with money 50000 in cents. The voucher photo comes from the
 * file named by agriculture.photos, and a successful upload finishes with a PayResultActivity
 * marked isSuccess. The progress screen then lists the recharge with its amount and a square
 * voucher thumbnail, while a custom amount below 5 is refused on click.
 */
package com.dream.agriculture.user.view.subpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dream.agriculture.AppTestSupport;
import com.dream.agriculture.R;
import com.dream.agriculture.buygoods.PayResultActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Recharge: amount, transfer voucher photo, submit, then the recharge progress list. */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private RechargeActivity recharge;

    @Before
    public void setUp() {
        AppTestSupport.reset();
        AppTestSupport.signIn("13600000106");
        recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
    }

    @Test
    public void voucherSubmitShowsInProgress() throws Exception {
        // All four preset entries must be loaded before a preset amount is tapped.
        AppTestSupport.waitFor(() -> recharge.rechargeAdapter.getItemCount() == 4);
        recharge.money500.performClick();
        recharge.tvCashOut.performClick();
        Intent next = shadowOf(recharge).getNextStartedActivity();
        // 500 yuan is passed on as 50000, in cents.
        assertEquals(50000L, next.getLongExtra("money", 0));

        File photo = folder.newFile("voucher.png");
        // The voucher file is given content before the picker reads it.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        System.setProperty("agriculture.photos", photo.getPath());
        RechargeUploadVoucherActivity voucher = Robolectric.buildActivity(RechargeUploadVoucherActivity.class, next).setup().get();
        voucher.findViewById(R.id.add_photo).performClick();
        AppTestSupport.waitFor(() -> voucher.selectImageView.getSelectImages().size() == 1);
        voucher.uploadBtn.performClick();
        AppTestSupport.waitFor(voucher::isFinishing);
        Intent result = shadowOf(voucher).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getBooleanExtra("isSuccess", false));

        RechargeProgressActivity progress = Robolectric.buildActivity(RechargeProgressActivity.class).setup().get();
        AppTestSupport.waitFor(() -> progress.findViewById(R.id.amount) != null);
        assertTrue(((TextView) progress.findViewById(R.id.amount)).getText().toString().contains("500"));
        // The first voucher cell must be laid out square and taller than 50 pixels.
        View cell = ((RecyclerView) progress.findViewById(R.id.rechargeUrl)).getChildAt(0);
        assertTrue(cell.getHeight() > 50 && cell.getHeight() == cell.getWidth());
    }

    @Test
    public void otherAmountBelowFiveYuanIsRefused() {
        recharge.moneyOther.performClick();
        // 4.99 is one cent below the 5 yuan minimum and is refused with a toast on the click.
        recharge.inputMoney.setText("4.99");
        recharge.tvCashOut.performClick();
        assertEquals("充值最低5元", ShadowToast.getTextOfLatestToast());
    }
}
