/*
 * An AppCompatEditText adding no behaviour; both constructors pass straight to the parent, so it
 * can be made in code or from XML.
 */
package com.mivaro.library.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Single-line text input of the forms.
 */
public class AutoClearEditText extends AppCompatEditText {

    public AutoClearEditText(Context context) {
        super(context);
    }

    public AutoClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
