/*
 * Numeric text field for money amounts. Construction reads three limits from the MoneyView
 * styleable: total length, decimal digits and a position value, each falling back to a default. It
 * then forces number-with-decimal input and attaches a MoneyEditTextWatcher that is given this
 * view. The limits and the listener sit in public fields, reachable through instance getters,
 * fluent setters and static accessors that take the view. The setters only store values and do not
 * re-run any setup.
 */
package com.mivaro.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.mivaro.library.R;

import app.ui.widget.MoneyEditTextWatcher;

public class MoneyEditText extends AppCompatEditText {

    public static final int DEFAULT_MAX_LENGTH = 11;

    public static final int DEFAULT_DECIMAL_LENGTH = 2;

    public MoneyInputListener listener;

    public int maxLength = DEFAULT_MAX_LENGTH;

    public int decimalLength = DEFAULT_DECIMAL_LENGTH;

    /**
     * Falls back to the same value as DEFAULT_MAX_LENGTH, 11, when the attribute is absent.
     */
    public int pointCannotPosition = DEFAULT_MAX_LENGTH;

    public MoneyEditText(Context context) {
        this(context, null);
    }

    /**
     * Static accessors read the public fields directly from a given view, mirroring the instance
     * getters.
     */
    public static MoneyInputListener getListener(MoneyEditText view) {
        return view.listener;
    }

    public static int getMaxLength2(MoneyEditText view) {
        return view.maxLength;
    }

    public static int getDecimalLength2(MoneyEditText view) {
        return view.decimalLength;
    }

    public static int getPointCannotPosition2(MoneyEditText view) {
        return view.pointCannotPosition;
    }

    public int getDecimalLength() {
        return decimalLength;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public int getPointCannotPosition() {
        return pointCannotPosition;
    }

    /**
     * Passes R.attr.editTextStyle as the default style so the field keeps the theme's edit-text
     * look; the one-argument constructor also ends up here.
     */
    public MoneyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }


    // 初始化时要调用
    private void initAttributes(Context context, AttributeSet attributeSet) {

        // Absent attributes take the DEFAULT_ values, so a view with none set gets length 11, 2
        // decimals and a position value of 11.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MoneyView);

        maxLength = typedArray.getInteger(R.styleable.MoneyView_max_length, DEFAULT_MAX_LENGTH);
        decimalLength = typedArray.getInteger(R.styleable.MoneyView_decimal_length, DEFAULT_DECIMAL_LENGTH);
        pointCannotPosition = typedArray.getInteger(R.styleable.MoneyView_point_cannot_position, DEFAULT_MAX_LENGTH);

        // The TypedArray is recycled once all three values are read; nothing may be read from it
        // afterwards.
        typedArray.recycle();
    }

    public MoneyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read before initView, so the watcher is created after the limits already
        // hold their XML values.
        initAttributes(context, attrs);
        initView();
    }

    public MoneyEditText setListener(MoneyInputListener listener) {
        this.listener = listener;
        return this;
    }

    public MoneyEditText setDecimalLength(int decimalLength) {
        this.decimalLength = decimalLength;
        return this;
    }

    public MoneyEditText setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        return this;
    }

    public MoneyEditText setPointCannotPosition(int pointCannotPosition) {
        this.pointCannotPosition = pointCannotPosition;
        return this;
    }

    private void initView() {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        addTextChangedListener(new MoneyEditTextWatcher(this));
    }

    /**
     * Every callback has an empty body, so a subclass overrides only the ones it needs; the
     * signatures match TextWatcher's.
     */
    public abstract static class MoneyInputListener {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable s) {
        }
    }
}
