/*
 * Handles a tap on the add-card control. It closes the payment-method popup first, then opens the
 * add-bank-card screen with the context given at construction.
 */
package app.buygoods.common.ui;

import android.content.Context;
import android.view.View;

import com.dream.agriculture.user.view.subpage.AddBankCardActivity;

public class AddCardClickListener implements View.OnClickListener {
    public final PayWayPopupWindow popup;
    public final Context context;

    public AddCardClickListener(PayWayPopupWindow payWayPopupWindow, Context context) {
        this.popup = payWayPopupWindow;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
        AddBankCardActivity.startAction(context);
    }
}
