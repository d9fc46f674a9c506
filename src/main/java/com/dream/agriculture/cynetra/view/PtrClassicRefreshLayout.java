/*
 * Pull-to-refresh layout that lets a child switch off the pull handling for the rest of a gesture.
 * The overridden requestDisallowInterceptTouchEvent records the child's request in
 * disallowIntercept before forwarding it. dispatchTouchEvent reads that flag to choose between the
 * plain dispatch and the pull-to-refresh dispatch.
 */
package com.dream.agriculture.cynetra.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class PtrClassicRefreshLayout extends PtrClassicFrameLayout {


    /**
     * While a child has asked not to be intercepted, touches bypass the pull-to-refresh handling.
     */
    public boolean disallowIntercept = false;

    public PtrClassicRefreshLayout(Context context) {
        super(context);
    }

    public PtrClassicRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtrClassicRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Lifting the finger resets the flag to false before the check below. The final event of a
        // gesture therefore takes the normal path, and the next gesture starts with pulls enabled.
        if (e.getAction() == MotionEvent.ACTION_UP) {
            this.requestDisallowInterceptTouchEvent(false);
        }
        if (disallowIntercept) {
            // The request is repeated on every event, so parents keep receiving it while the flag
            // is set.
            this.requestDisallowInterceptTouchEvent(true);
            return dispatchTouchEventSupper(e);
        } else {
            return super.dispatchTouchEvent(e);
        }
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean b) {
        // The flag is recorded before forwarding, so dispatchTouchEvent sees the latest request.
        disallowIntercept = b;
        super.requestDisallowInterceptTouchEvent(b);
    }
}
