/*
 * A bare View holding a float selected offset; the static setter lets code outside the class write
 * it.
 */
package com.mivaro.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Corner indicator whose selected offset is driven by ConnerIndicatorAnimatorListener.
 */
public class ConnerIndicator extends View {

    public float selectedOffset;

    public ConnerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setSelectedOffset(ConnerIndicator indicator, float offset) {
        indicator.selectedOffset = offset;
    }
}
