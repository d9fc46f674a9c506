/*
 * Covers buying under a plan by scanning the seller's QR code, the sub-order page seen by buyer
 * and seller, and receiving goods from the payment result screen. setUp signs the seller in, then
 * the buyer, and creates a plan. The scan test runs the detail, camera and result hand-off by hand
 * with Robolectric shadows. detail opens the sub-order page and keeps its controller, so tearDown
 * can destroy it.
 */
package com.dream.agriculture.buygoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dream.agriculture.AppTestSupport;
import com.dream.agriculture.MainTabActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.buygoods.model.PlanRecord;
import app.buygoods.model.PlanSubOrder;
import app.sellgoods.bean.QrCodeBean;
import app.sellgoods.listener.QrCodeBitmapEmitter;
import io.reactivex.Observable;

/** Buying under a plan by QR code, the sub-order's page, the payment result. */
@RunWith(RobolectricTestRunner.class)
public class BuyTest {

    private String[] seller;
    private String[] buyer;
    private PlanRecord plan;
    /**
     * Set only by detail; tests that never call it leave it null.
     */
    private ActivityController<PlanOrderSubOrderDetailActivity> shown;

    @Before
    public void setUp() {
        AppTestSupport.reset();
        // seller[0] is the user id the server methods and the sub-order owner are compared
        // against.
        seller = AppTestSupport.signIn(Trades.SELLER);
        buyer = Trades.buyer();
        plan = Trades.plan();
    }

    /**
     * Explicit intent for a screen in this app, built on the Robolectric application.
     */
    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void buysAgainstTheSellersQrCode() {
        // The camera screen needs this permission to run its scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        BuyGoodsDetailActivity buy = Robolectric.buildActivity(BuyGoodsDetailActivity.class, intent(BuyGoodsDetailActivity.class).putExtra("data", plan)).setup().get();
        assertEquals("2.50", buy.unitPrice.getText().toString());
        buy.mWeightEt.setText("10");
        // 10 at unit price 2.50 gives 25.00.
        assertEquals("25.00", buy.mMoneyEt.getText().toString());
        buy.mSubmitBtn.performClick();

        // Submitting starts the scanner for a result instead of placing the order directly.
        ShadowActivity.IntentForResult scan = shadowOf(buy).getNextStartedActivityForResult();
        QrCodeDefineActivity camera = Robolectric.buildActivity(QrCodeDefineActivity.class, scan.intent).setup().get();
        // Asks the server for the code the seller's QR screen would show.
        String code = AppTestSupport.server().showQrCode(seller[0]);
        // the camera sees the seller's code as his QR screen draws it
        QrCodeBean shown = new QrCodeBean();
        shown.setQrCode(code);
        // The emitter turns the bean into a QR bitmap; its first emission is handed to the scanner
        // as a camera frame.
        camera.remoteView.onFrame(Observable.create(new QrCodeBitmapEmitter(null, shown)).blockingFirst());
        // A decoded frame finishes the camera screen with its result.
        assertTrue(camera.isFinishing());
        // Hands the camera's result back to the buy screen as if the scanner had returned.
        shadowOf(buy).receiveResult(scan.intent, Activity.RESULT_OK, shadowOf(camera).getResultIntent());

        Intent[] started = new Intent[1];
        // Each poll removes one started intent, so anything started before the sub-order page is
        // skipped until that page's intent arrives.
        AppTestSupport.waitFor(() -> (started[0] = shadowOf(buy).getNextStartedActivity()) != null
                && started[0].getComponent().getClassName().equals(PlanOrderSubOrderDetailActivity.class.getName()));
        Intent detail = started[0];
        PlanSubOrder order = (PlanSubOrder) detail.getSerializableExtra("planOrderSubOrder");
        // A new sub-order starts with status 1 and belongs to the seller whose code was scanned.
        assertEquals("1", order.getOrderStatus());
        assertEquals(seller[0], order.getOrderUserId());
    }

    private PlanOrderSubOrderDetailActivity detail(String side, PlanSubOrder order) {
        // setup runs create, start and resume; the controller is kept for destroy in tearDown.
        shown = Robolectric.buildActivity(PlanOrderSubOrderDetailActivity.class,
                intent(PlanOrderSubOrderDetailActivity.class).putExtra("type", side).putExtra("planOrderSubOrder", order)).setup();
        return shown.get();
    }

    /** The sub-order's page stops its 2 s poll when it goes. */
    @After
    public void tearDown() {
        // Guarded because the scan and result tests never open this page.
        if (shown != null) shown.destroy();
    }

    @Test
    public void buyerWaitsUntilTheSellerConfirms() {
        // A sub-order on the plan for this seller, made while the buyer is current.
        PlanSubOrder order = Trades.subOrder(plan, seller[0]);
        PlanOrderSubOrderDetailActivity page = detail("buy", order);
        assertEquals("等待卖家确认...", page.tvStateTip.getText().toString());

        AppTestSupport.server().confirmSubOrder(order.getPlanOrderNo());
        // The page polls, so the new state appears without any tap.
        AppTestSupport.waitFor(() -> "卖家已确认".contentEquals(page.tvStateTip.getText()));
    }

    @Test
    public void sellerCancelsFromTheCancelButton() {
        PlanSubOrder order = Trades.subOrder(plan, seller[0]);
        // The page is opened under the seller's account as the sell side, where the cancel button
        // is shown.
        Trades.use(seller);
        PlanOrderSubOrderDetailActivity page = detail("sell", order);
        assertEquals(View.VISIBLE, page.tvCancel.getVisibility());
        page.tvCancel.performClick();

        // Cancelling finishes the page after it starts the result screen.
        AppTestSupport.waitFor(page::isFinishing);
        Intent result = shadowOf(page).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("交易取消", result.getStringExtra("content"));
        // A cancelled sub-order has status 4 on the server.
        assertEquals("4", Trades.detail(order.getPlanOrderNo()).getOrderStatus());
    }

    @Test
    public void paidStoreOrderIsReceivedFromTheResultScreen() throws Exception {
        // A store order that is already paid; its number is passed as content.
        String orderNo = Trades.paidStoreOrder();
        PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class, intent(PayResultActivity.class)
                .putExtra("type", PayResultActivity.PAY_MONEY_TYPE_BUY).putExtra("payType", "1").putExtra("money", 1000L)
                .putExtra("content", orderNo).putExtra("isSuccess", true)).setup().get();
        // 1000 is shown as 10.00元, so money is given in hundredths.
        assertEquals("支付金额：10.00元", result.mMoneyView.getText().toString());
        result.revGoods.performClick();

        Trades.toast("操作成功");
        // Receiving the goods leads back to the main tabs.
        assertEquals(MainTabActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }
}
