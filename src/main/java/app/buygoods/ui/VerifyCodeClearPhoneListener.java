/*
 * Empties the activity's phone input (letLoginUserName) when the clear view is clicked.
 */
package app.buygoods.ui;

import android.view.View;

import com.dream.agriculture.buygoods.VerifyCodeConfirmBuyActivity;

public class VerifyCodeClearPhoneListener implements View.OnClickListener {
    public final VerifyCodeConfirmBuyActivity activity;

    public VerifyCodeClearPhoneListener(VerifyCodeConfirmBuyActivity verifyCodeConfirmBuyActivity) {
        this.activity = verifyCodeConfirmBuyActivity;
    }

    @Override
    public void onClick(View view) {
        activity.letLoginUserName.setText("");
    }
}
