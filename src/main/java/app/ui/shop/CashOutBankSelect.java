/*
 * Applies a bank card picked in the popup to the cash-out screen: it records the card for
 * submission and shows its icon and a short label.
 */
package app.ui.shop;

import android.text.TextUtils;

import com.dream.agriculture.user.view.subpage.CashOutActivity;

import app.buygoods.common.ui.PayWayPopupWindow;
import app.model.BankCardItem;

/** 银行选择回调 */
public class CashOutBankSelect implements PayWayPopupWindow.BankSelectListener {

    public final CashOutActivity activity;

    public CashOutBankSelect(CashOutActivity a) {
        this.activity = a;
    }

    @Override
    public void onBankSelected(BankCardItem item) {
        activity.selectedBank = item;
        activity.bankIcon.setImageResource(item.bankImg);
        String bankNum = item.num;
        // The label is the channel followed by the last four characters of the number; for
        // example, num "1234567890" adds "7890" after the channel.
        activity.bankName.setText(item.bankChannel + TextUtils.substring(bankNum,
                bankNum.length() - 4, bankNum.length()));
    }
}
