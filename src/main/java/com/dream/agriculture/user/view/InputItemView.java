/*
 * Reusable input row. It inflates login_edit_item into itself and keeps public handles to the text
 * field, the delete control and the divider line. Callers change those parts through the setters.
 * A tap on the delete control goes to a ClearInputListener built on this view, which can reach the
 * field through the static editTextOf accessor.
 */
package com.dream.agriculture.user.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dream.agriculture.R;

import app.user.listener.ClearInputListener;

/**
 * 输入框自定义
 */
public class InputItemView extends ConstraintLayout {
    /**
     * These three fields are assigned in initViews, which both constructors call. They are public
     * so listener classes can reach them directly.
     */
    public EditText editText;
    public View deleteView;
    public View lineView;

    public InputItemView(Context context) {
        super(context);
        initViews();
    }

    public InputItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    // static accessor for the edit text of the given view
    public static EditText editTextOf(InputItemView view) {
        return view.editText;
    }

    private void initViews() {
        // With this view passed as the root, the layout's children are attached under this row and
        // the call returns the root. The lookups below therefore search this row's own children.
        View view = ViewGroup.inflate(getContext(), R.layout.login_edit_item, this);
        editText = view.findViewById(R.id.input_content);
        deleteView = view.findViewById(R.id.delete);
        lineView = view.findViewById(R.id.line);


        deleteView.setOnClickListener(new ClearInputListener(this));
    }

    public EditText getEdittext() {
        return editText;
    }

    /**
     * Leading and trailing whitespace is stripped, so "  138 " comes back as "138" and an input of
     * only spaces comes back as "".
     */
    public String getInputText() {
        return editText.getText().toString().trim();
    }


    public void setDeleteViewVisible(int visible) {
        deleteView.setVisibility(visible);
    }

    public void setEditFocusable(boolean focusable) {
        editText.setFocusable(focusable);
    }

    /**
     * Passing false disables the field and hides the delete control. Passing true re-enables the
     * field but does not show the delete control again; call setDeleteViewVisible for that.
     */
    public void setEditable(boolean editable) {
        editText.setFocusable(editable);
        editText.setEnabled(editable);
        if (!editable) {
            deleteView.setVisibility(GONE);
        }
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public void setInputMaxLength(int maxLength) {
        // All filters already on the field are replaced by this single length limit, so any
        // earlier filter is dropped.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

    }

    public void setInputType(int inputType) {
        editText.setInputType(inputType);
    }

    public void setLineVisible(int visible) {
        lineView.setVisibility(visible);
    }

    public void setText(String string) {
        editText.setText(string);
        // Each call also resets the text colour to txt_black.
        editText.setTextColor(getResources().getColor(R.color.txt_black));
    }

    public void setDigitsKeyListener(String digits) {
        // Replaces the key listener so typing accepts only the characters in digits; with
        // "0123456789", only numerals get through.
        editText.setKeyListener(DigitsKeyListener.getInstance(digits));
    }
}
