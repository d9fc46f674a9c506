/*
 * Frame layout that keeps a public reference to itself in layoutView, read through getLayoutView,
 * and offers setViewHeight for resizing any view.
 */
package com.mivaro.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Layout that expands and collapses by animating its own height (ExpandLayoutAnimatorListener).
 */
public class ExpandLayout extends FrameLayout {

    public View layoutView;

    public ExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutView = this;
    }

    public static View getLayoutView(ExpandLayout layout) {
        return layout.layoutView;
    }

    public void setViewHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The view must already have layout params, and the new height applies only on the layout
        // pass that requestLayout asks for.
        params.height = height;
        view.requestLayout();
    }
}
