/*
 * Click handler that only dismisses the cash-out screen's bind-bank dialog and leaves the screen
 * open.
 */
package app.ui.shop;

import android.view.View;

import com.dream.agriculture.user.view.subpage.CashOutActivity;

/** 取消绑定对话框 */
public class CashOutDismiss implements View.OnClickListener {

    public final CashOutActivity activity;

    public CashOutDismiss(CashOutActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        activity.bindBankDialog.dismiss();
    }
}
