/*
 * Each of the three constructors only hands its arguments to the matching AppCompatTextView
 * constructor, so the view behaves exactly like its parent.
 */
package com.mivaro.library.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view of the library's dialogs and rows.
 */
public class HyperTextView extends AppCompatTextView {

    public HyperTextView(Context context) {
        super(context);
    }

    public HyperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HyperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
