/*
 * A checkable FrameLayout whose checked flag adds state_checked to its drawable state.
 * TagFlowLayout puts one adapter view inside it and reads that view back with getTagView.
 */
package com.dream.agriculture.farmresource.search.view.flowlayout;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

/**
 * Holder of one tag's view; being checked shows as state_checked on the tag (duplicated parent
 * state).
 */
public class TagView extends FrameLayout implements Checkable {

    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};

    public boolean checked;

    public TagView(Context context) {
        super(context);
    }

    public View getTagView() {
        return getChildAt(0);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so mergeDrawableStates has room to add the checked state.
        int[] states = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(states, CHECKED_STATE);
        }
        return states;
    }

    @Override
    public void setChecked(boolean checked) {
        // Refreshing only when the value changes avoids a drawable-state update when the same
        // value is set again.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
