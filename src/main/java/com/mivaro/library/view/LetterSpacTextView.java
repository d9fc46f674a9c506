/*
 * Text view that sets a fixed letter spacing when it is constructed.
 */
package com.mivaro.library.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view with widened letter spacing.
 */
public class LetterSpacTextView extends AppCompatTextView {

    public LetterSpacTextView(Context context) {
        this(context, null);
    }

    public LetterSpacTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The value is in ems, a tenth of the text size, and it overrides any spacing given in
        // XML.
        setLetterSpacing(0.1f);
    }
}
