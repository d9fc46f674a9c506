/*
 * Handles bank-card verification results that arrive as JSON strings in Message.obj on the given
 * looper. The result is parsed into BankCardCheckResult, and a bank-name map is loaded from
 * bank.json through the activity's getJson. Then msg.what picks the action: 1000 fills the bank
 * field and 1001 adds the card through the presenter. Empty payloads and unparseable results are
 * dropped without any message.
 */
package app.ui.shop;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dream.agriculture.user.view.subpage.AddBankCardActivity;

import app.model.BankCardCheckResult;
import app.session.DisplayUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class BankCardHandler extends Handler {

    public final AddBankCardActivity activity;

    public BankCardHandler(AddBankCardActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        String bankCardInfo = (String) msg.obj;
        // An empty or null payload carries no result, so nothing on screen changes.
        if (TextUtils.isEmpty(bankCardInfo)) return;

        BankCardCheckResult bankCardCheckResult = DisplayUtils.fromJson(BankCardCheckResult.class, bankCardInfo);
        if (bankCardCheckResult == null) return;
        JSONObject banks;
        try {
            // bank.json is read again for every message. A JSONException from it, or from a bank
            // code missing in the map, abandons the message and only prints the stack trace.
            banks = new JSONObject(activity.getJson(activity, "bank.json"));
            switch (msg.what) {
                // card number checked: fill in the bank name
                case 1000:
                    if (TextUtils.equals(bankCardCheckResult.getStat(), "ok") && bankCardCheckResult.isValidated()) {
                        String bank = banks.getString(bankCardCheckResult.getBank());
                        activity.bankEt.setText(bank);
                    } else {
                        // A failed check clears any bank name that was filled in earlier.
                        activity.bankEt.setText("");
                    }
                    break;
                // card checked on submit: add the card
                case 1001:
                    if (TextUtils.equals(bankCardCheckResult.getStat(), "ok") && bankCardCheckResult.isValidated()) {
                        String openBank = activity.openBankEt.getText().toString().trim();
                        String bank = activity.bankEt.getText().toString().trim();
                        AddBankCardActivity.getPresenter(activity).addBankCard(bankCardCheckResult.getKey(), bank, openBank);
                    } else {
                        activity.showToast("银行卡错误，请检查");
                    }
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
