/*
 * Checks the seller's QR-code screen against the server. The bitmap on screen must decode to the
 * code the screen received. A confirmed refresh must draw a different code that again matches
 * qrCodeBean. When the server records a purchase against the seller's code, the screen must open
 * the sub-order detail in sell mode and finish. The drawn code is verified by decoding its pixels,
 * not by reading strings the screen holds.
 */
package com.dream.agriculture.sellgoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.dream.agriculture.AppTestSupport;
import com.dream.agriculture.buygoods.PlanOrderSubOrderDetailActivity;
import com.dream.agriculture.buygoods.Trades;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import app.buygoods.model.PlanSubOrder;

/** The seller's QR code: the server's code drawn, a new one on refresh, and the buyer's order opened by the poll. */
@RunWith(RobolectricTestRunner.class)
public class MySellQrCodeTest {

    /** The text of the QR code on screen (ZXing reads it back). */
    private static String decode(MySellQrCodeActivity screen) {
        // The image view must hold a BitmapDrawable; the cast fails otherwise.
        Bitmap code = ((BitmapDrawable) screen.mQRCode.getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        // getPixels copies the bitmap as packed ARGB ints, row after row with a stride equal to
        // the width, which is the layout RGBLuminanceSource takes.
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        try {
            // PURE_BARCODE tells the reader the image holds only an unrotated code, so it skips
            // searching for the code inside a larger picture.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels))),
                    Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText();
        } catch (ReaderException e) {
            // A decode failure is rethrown as an assertion error, so the test fails without
            // declaring a checked exception.
            throw new AssertionError(e);
        }
    }

    @Test
    public void showsTheCodeAndOpensTheBuyersOrder() {
        AppTestSupport.reset();
        String[] seller = AppTestSupport.signIn(Trades.SELLER);
        // The controller is kept so the activity can be taken through pause, stop and destroy at
        // the end.
        ActivityController<MySellQrCodeActivity> controller = Robolectric.buildActivity(MySellQrCodeActivity.class).setup();
        MySellQrCodeActivity screen = controller.get();
        AppTestSupport.waitFor(() -> screen.qrCodeBean != null && screen.mQRCode.getDrawable() != null);
        String first = screen.qrCodeBean.getQrCode();
        assertEquals(first, decode(screen));

        screen.refreshView.performClick();
        Trades.confirmDialog();
        // The new code is drawn only after the refresh request returns, so the test polls until
        // the decoded text differs from the first code.
        AppTestSupport.waitFor(() -> !first.equals(decode(screen)));
        assertEquals(screen.qrCodeBean.getQrCode(), decode(screen));

        String orderNo = AppTestSupport.server().buyAgainstQrCode(seller[0], 10);
        // The screen must notice the purchase by itself; the test only waits for the intent it
        // starts.
        AppTestSupport.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(PlanOrderSubOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("sell", detail.getStringExtra("type"));
        assertEquals(orderNo, ((PlanSubOrder) detail.getSerializableExtra("planOrderSubOrder")).getPlanOrderNo());
        assertTrue(screen.isFinishing());
        // The activity is taken through the rest of its lifecycle so it does not outlive the test.
        controller.pause().stop().destroy();
    }
}
