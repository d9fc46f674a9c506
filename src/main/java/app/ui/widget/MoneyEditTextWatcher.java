/*
 * Text watcher for a money input that forwards every change to the edit text's external listener.
 * In onTextChanged it first trims the text to a maximum length, removes a trailing point once a
 * set length is reached, and caps the decimal places. It then turns a lone point into 0. and drops
 * a leading zero that is not followed by the point.
 */
package app.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.mivaro.library.view.MoneyEditText;

public class MoneyEditTextWatcher implements TextWatcher {

    public final MoneyEditText editText;

    public MoneyEditTextWatcher(MoneyEditText editText) {
        this.editText = editText;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (MoneyEditText.getListener(editText) != null) {
            MoneyEditText.getListener(editText).afterTextChanged(s);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (MoneyEditText.getListener(editText) != null) {
            MoneyEditText.getListener(editText).beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //限制最大输入数
        int length = s.toString().length();
        // Only the final character is removed, wherever the new one was typed; with a limit of 10,
        // an 11-character text loses its last character.
        if (length > MoneyEditText.getMaxLength2(editText)) {
            editText.getText().delete(length - 1, length);
            length = s.toString().length();
        }

        //长度达到指定位置后禁止以小数点结尾
        if (MoneyEditText.getPointCannotPosition2(editText) > 1 && length >= MoneyEditText.getPointCannotPosition2(editText) && s.charAt(length - 1) == '.') {
            editText.getText().delete(length - 1, length);
            length = s.toString().length();
        }

        //限制小数位数
        if (MoneyEditText.getDecimalLength2(editText) > 0 && s.toString().contains(".")) {
            // Digits are counted after the first point: with 2 allowed, 12.345 gives 6 - 1 - 2 = 3
            // > 2, so the last digit is removed.
            if (s.length() - 1 - s.toString().indexOf(".") > MoneyEditText.getDecimalLength2(editText)) {
                editText.getText().delete(length - 1, length);
                length = s.toString().length();
            }
        }

        if (length == 1 && s.charAt(0) == '.') {
            editText.getText().insert(0, "0");
            length = s.toString().length();
        }

        // For example 05 becomes 5, while 0.5 is kept.
        if (s.toString().startsWith("0") && length > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                CharSequence subSequence = s.subSequence(1, length);
                editText.getText().clear();
                editText.getText().append(subSequence);
            }
        }

        if (MoneyEditText.getListener(editText) != null) {
            MoneyEditText.getListener(editText).onTextChanged(s, start, before, count);
        }
    }
}
