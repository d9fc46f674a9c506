package app.agri.main.user.view.subpage;

import android.text.Editable;
import android.text.TextWatcher;

import com.dream.agriculture.user.view.subpage.AddBankCardActivity;

/**
 * Checks the card number once it has a card's length (13 to 19 digits), so the bank name is filled
 * in from the reply (code 1000).
 */
public class AddBankCardTextWatcher implements TextWatcher {
    public final AddBankCardActivity activity;

    public AddBankCardTextWatcher(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimmed so spaces at either end don't count toward the length.
        String cardNum = s.toString().trim();
        // Checked again on every edit while the length is in range. Typing 19 digits one at a time
        // sends seven checks, at lengths 13 to 19.
        if (cardNum.length() >= 13 && cardNum.length() <= 19) {
            activity.verifyCardNumber(cardNum, 1000);
        }
    }
}
