package com.dream.agriculture.farmresource.search.view.flowlayout;

import android.content.Context;
import android.widget.Checkable;
import android.widget.FrameLayout;

/**
 * Frame around one tag of a TagFlowLayout. It holds the checked state, which the tag's own view
 * shows through duplicateParentState (state_checked).
 */
public class TagView extends FrameLayout implements Checkable {

    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};

    public boolean checked;

    public TagView(Context context) {
        super(context);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        int[] states = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(states, CHECKED_STATE);
        }
        return states;
    }

    @Override
    public void setChecked(boolean checked) {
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
