package com.mivaro.library.view.verificationcodeview;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.verify.code.CodeFocusChangeListener;
import app.verify.code.CodeKeyListener;
import app.verify.code.CodeTextWatcher;

/**
 * A row of one-digit boxes for a verification code. Each box's id is its index, which the
 * listeners in app.verify.code use to move the focus; when every box holds a digit the whole
 * code is kept in {@link #code}.
 */
public class VerificationCodeInput extends LinearLayout {

    /**
     * Read by the constructor loop, so the number of boxes is fixed at 6 when the view is built. A
     * later change does not add boxes; getChildAt past the last box returns null.
     */
    public int box = 6;
    public EditText currentEditText;
    public String code;

    public VerificationCodeInput(Context context) {
        this(context, null);
    }

    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < box; i++) {
            EditText editText = new EditText(context);
            editText.setId(i);
            editText.setGravity(Gravity.CENTER);
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            // The filter limits each box to one character, and the input type asks for a number
            // keyboard.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            editText.addTextChangedListener(new CodeTextWatcher(this));
            editText.setOnKeyListener(new CodeKeyListener(this));
            editText.setOnFocusChangeListener(new CodeFocusChangeListener(this));
            addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // The first box counts as current until a box gains the focus.
        currentEditText = (EditText) getChildAt(0);
    }

    /** The box that has the focus. */
    public static EditText a(VerificationCodeInput input) {
        return input.currentEditText;
    }

    /**
     * Makes the given box current whether or not it has the focus.
     */
    public static void a(VerificationCodeInput input, EditText editText) {
        input.currentEditText = editText;
    }

    /** A box that gains the focus becomes the current one. */
    public static void a(VerificationCodeInput input, EditText editText, boolean hasFocus) {
        if (hasFocus) {
            input.currentEditText = editText;
        }
    }

    /** Number of boxes. */
    public static int b(VerificationCodeInput input) {
        return input.box;
    }

    /** Keeps the code once every box is filled. */
    public static void c(VerificationCodeInput input) {
        // Any empty box sets code to null, so code is set only when all boxes are filled; boxes
        // 1,2,3,4,5,6 give "123456".
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < input.box; i++) {
            String digit = ((EditText) input.getChildAt(i)).getText().toString();
            if (TextUtils.isEmpty(digit)) {
                input.code = null;
                return;
            }
            builder.append(digit);
        }
        input.code = builder.toString();
    }
}
