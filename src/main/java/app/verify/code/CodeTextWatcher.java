/*
 * Moves focus along the code fields as text is typed or erased, reading and updating the current
 * field through VerificationCodeInput.a.
 */
package app.verify.code;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.mivaro.library.view.verificationcodeview.VerificationCodeInput;

public class CodeTextWatcher implements TextWatcher {
    public final VerificationCodeInput input;

    public CodeTextWatcher(VerificationCodeInput input) {
        this.input = input;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() == 1) {
            // The next child index is the current field's id plus one, modulo b; e.g. with b
            // giving 4 and id 3, (3+1)%4 = 0 wraps to the first child.
            EditText nextEditText = (EditText) input.getChildAt((VerificationCodeInput.a(input).getId() + 1) % VerificationCodeInput.b(input));
            nextEditText.requestFocus();
            VerificationCodeInput.a(input, nextEditText);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // An emptied field above index 0 hands focus to the child one index lower; at index 0
        // focus stays put.
        if (s.length() == 0) {
            if (VerificationCodeInput.a(input).getId() > 0) {
                EditText preEditText = (EditText) input.getChildAt((VerificationCodeInput.a(input).getId() - 1) % VerificationCodeInput.b(input));
                preEditText.requestFocus();
                VerificationCodeInput.a(input, preEditText);
            }
        } else {
            // Any non-empty text after a change triggers VerificationCodeInput.c.
            VerificationCodeInput.c(input);
        }
    }
}
