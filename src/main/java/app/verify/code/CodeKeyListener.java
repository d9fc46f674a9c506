/*
 * Handles the delete key in a row of code fields whose view ids double as their child indexes
 * inside the VerificationCodeInput.
 */
package app.verify.code;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.mivaro.library.view.verificationcodeview.VerificationCodeInput;

public class CodeKeyListener implements View.OnKeyListener {
    public final VerificationCodeInput input;

    public CodeKeyListener(VerificationCodeInput input) {
        this.input = input;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            //删除
            int editTextId = ((EditText) v).getId();
            // A field above index 0 moves focus backwards, while the field at index 0 clears the
            // whole row instead.
            if (editTextId > 0) {
                //聚焦到当前或之前最近一个有值的输入框，没有则聚焦第一个
                for (int i = editTextId; i >= 0; i--) {
                    EditText preEditText = (EditText) input.getChildAt(i);
                    if (preEditText != null) {
                        // Index 0 is focused whether or not it holds text, so it ends the walk as
                        // the fallback; e.g. from id 3 with only field 1 filled, fields 3 and 2
                        // are skipped and field 1 takes focus.
                        if (i == 0) {
                            preEditText.requestFocus();
                        } else {
                            if (!TextUtils.isEmpty(preEditText.getText().toString())) {
                                preEditText.requestFocus();
                                break;
                            }
                        }
                    }
                }
            } else {
                //全部清除
                for (int i = 0; i < VerificationCodeInput.b(input); i++) {
                    // Every child from 0 up to the bound b returns is emptied, with focus moved to
                    // the first one.
                    EditText editText = (EditText) input.getChildAt(i);
                    if (i == 0) {
                        editText.requestFocus();
                    }
                    editText.setText("");
                }
            }
        }
        // Returning false leaves the key event unconsumed, so the field still applies its own
        // delete.
        return false;
    }
}
