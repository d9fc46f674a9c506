/*
 * Submit handler for the add-bank-card form, with repeated taps filtered by the
 * NoDoubleClickListener base. Checks run in order, and the first failure shows a toast and
 * returns, so only a fully filled form reaches card verification.
 */
package app.ui.shop;

import android.text.TextUtils;
import android.view.View;

import com.dream.agriculture.user.view.subpage.AddBankCardActivity;

import app.ui.widget.click.NoDoubleClickListener;

public class AddBankCardSubmitClickListener extends NoDoubleClickListener {

    public final AddBankCardActivity activity;

    public AddBankCardSubmitClickListener(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        String cardNum = activity.cardNumEt.getText().toString().trim();
        String bank = activity.bankEt.getText().toString().trim();
        String openBank = activity.openBankEt.getText().toString().trim();
        if (TextUtils.isEmpty(cardNum)) {
            activity.showToast("请输入银行卡号");
            return;
        }
        // Card numbers must be 13 to 19 characters after trimming; a 12-digit entry fails here and
        // a 20-digit one fails at the next check, with the same toast.
        if (cardNum.length() < 13) {
            activity.showToast("银行卡输入有误，请修改");
            return;
        }
        if (cardNum.length() > 19) {
            activity.showToast("银行卡输入有误，请修改");
            return;
        }
        if (TextUtils.isEmpty(bank)) {
            activity.showToast("请输入卡号所属银行");
            return;
        }
        if (TextUtils.isEmpty(openBank)) {
            activity.showToast("请输入开户支行");
            return;
        }
        // Code 1001 matches the submit case in BankCardHandler, the case that adds the card.
        activity.verifyCardNumber(cardNum, 1001);
    }
}
