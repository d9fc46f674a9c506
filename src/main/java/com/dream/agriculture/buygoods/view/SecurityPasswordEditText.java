/*
 * Wraps a single numeric password EditText in a LinearLayout and watches its text. A length filter
 * stops input at six characters. Each time the text becomes exactly six long, the listener
 * receives it. The other public methods open or close the keyboard for that field, or empty it for
 * a new attempt.
 */
package com.dream.agriculture.buygoods.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.buygoods.pay.PasswordEntryListener;

/**
 * Six-digit pay password input: the listener gets the digits once all six are typed.
 */
public class SecurityPasswordEditText extends LinearLayout implements TextWatcher {

    /**
     * Serves as both the filter's cap and the completion length, so changing it changes both
     * together.
     */
    public static final int LENGTH = 6;

    public final EditText editText;
    public PasswordEntryListener listener;

    public SecurityPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        editText.addTextChangedListener(this);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setSecurityEditCompileListener(PasswordEntryListener listener) {
        this.listener = listener;
    }

    public void showSoftInput() {
        // Focus is requested first because the input method shows the keyboard only for the
        // focused view.
        editText.requestFocus();
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, 0);
    }

    public void hideSoftInput() {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public void clearInput() {
        // The empty text runs afterTextChanged with length 0, which reports nothing, so clearing
        // never sends a password.
        editText.setText("");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Fires on every edit that leaves exactly six characters, so deleting one digit and typing
        // it again reports again. With no listener set, the digits are dropped.
        if (s.length() == LENGTH && listener != null) {
            listener.onPasswordComplete(s.toString());
        }
    }
}
