/*
 * Forwards each focus change of a code field to VerificationCodeInput.a, with the field and its
 * focus flag, after logging the field's id.
 */
package app.verify.code;

import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.mivaro.library.view.verificationcodeview.VerificationCodeInput;

public class CodeFocusChangeListener implements View.OnFocusChangeListener {
    public final VerificationCodeInput input;

    public CodeFocusChangeListener(VerificationCodeInput input) {
        this.input = input;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The cast assumes the listener is set only on EditText views; any other view throws
        // ClassCastException.
        EditText focusEditText = (EditText) v;
        Log.i("www", "edittext id ===" + focusEditText.getId());
        VerificationCodeInput.a(input, focusEditText, hasFocus);
    }
}
