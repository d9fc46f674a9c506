/*
 * Click handler in the bind-bank dialog of the cash-out screen: it closes that dialog first, then
 * starts the add-card screen from the separately supplied context.
 */
package app.ui.shop;

import android.content.Context;
import android.view.View;

import com.dream.agriculture.user.view.subpage.AddBankCardActivity;
import com.dream.agriculture.user.view.subpage.CashOutActivity;

/** 添加银行卡 */
public class CashOutAddCard implements View.OnClickListener {

    public final CashOutActivity activity;
    public final Context context;

    public CashOutAddCard(CashOutActivity a, Context ctx) {
        this.activity = a;
        this.context = ctx;
    }

    @Override
    public void onClick(View v) {
        activity.bindBankDialog.dismiss();
        AddBankCardActivity.startAction(context);
    }
}
