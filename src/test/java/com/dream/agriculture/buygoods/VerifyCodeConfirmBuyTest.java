/*
 * Buys under a plan through the verify-code confirmation screen. The buyer enters the seller's
 * phone, asks for a code, reads it back from the server's last SMS and submits. The screen must
 * then return RESULT_OK, and the sub-order's detail on the server must report status "2".
 */
package com.dream.agriculture.buygoods;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dream.agriculture.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.buygoods.model.PlanRecord;

/** Buying under a plan, confirmed by the code sent to the seller's phone. */
@RunWith(RobolectricTestRunner.class)
public class VerifyCodeConfirmBuyTest {

    private PlanRecord plan;

    @Before
    public void setUp() {
        // The seller is signed in first and the buyer last, so the app acts as the buyer when the
        // plan is created.
        AppTestSupport.reset();
        AppTestSupport.signIn(Trades.SELLER);
        Trades.buyer();
        plan = Trades.plan();
    }

    @Test
    public void buysWithTheCodeSentToTheSeller() {
        VerifyCodeConfirmBuyActivity sms = Robolectric.buildActivity(VerifyCodeConfirmBuyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VerifyCodeConfirmBuyActivity.class).putExtra("data", Trades.order(plan))).setup().get();
        sms.letLoginUserName.setText(Trades.SELLER);
        sms.verifyCodeButton.performClick();
        Trades.toast("验证码发送成功");

        // The code is taken from the server's record of the last SMS sent to the seller's phone
        // for message type "5", so the test never needs to know how codes are made.
        sms.letLoginPassword.setText(AppTestSupport.server().lastSms(Trades.SELLER, "5"));
        sms.tvLogin.performClick();
        Trades.toast("订单操作成功");
        assertEquals(Activity.RESULT_OK, shadowOf(sms).getResultCode());
        // The number of the sub-order the screen holds is looked up again on the server, so the
        // status is read from stored data rather than from the screen.
        assertEquals("2", Trades.detail(sms.planOrderResult.getPlanOrderNo()).getOrderStatus());
    }
}
