/*
 * ViewPager that wraps each touch and hover override in a try/catch that prints the stack trace
 * and reports the event as unhandled, and that can switch off swiping through scrollable. It
 * records the last disallow-intercept request so that, during a multi-finger gesture,
 * dispatchTouchEvent can briefly let the parent intercept, dispatch, then restore the block. The
 * one-argument setCurrentItem always jumps without smooth scrolling.
 */
package com.mivaro.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoCrashViewPager extends ViewPager {
    public boolean scrollable = true;
    public boolean disallowIntercept = false;

    public NoCrashViewPager(Context context) {
        super(context);
    }

    public NoCrashViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        // Callers wanting an animated change must use the two-argument form.
        super.setCurrentItem(item, false);
    }

    @Override
    public boolean onInterceptHoverEvent(MotionEvent event) {
        // The false default is also the result when scrolling is off or the call throws.
        boolean istouch = false;
        try {
            if (scrollable) {
                istouch = super.onInterceptHoverEvent(event);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return istouch;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean istouch = false;
        try {
            // When not scrollable the pager never intercepts, so swipes do not drag it.
            if (scrollable) {
                istouch = super.onInterceptTouchEvent(ev);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return istouch;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean istouch = false;
        try {
            // With scrolling off the touch is reported as not consumed, so the pager neither drags
            // nor claims it.
            if (scrollable) {
                istouch = super.onTouchEvent(ev);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return istouch;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // The flag is stored before forwarding so dispatchTouchEvent knows whether a child has
        // blocked parent interception.
        this.disallowIntercept = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            int fingerCount = ev.getPointerCount();//屏幕上的手指数量
            if (fingerCount > 1) {//多于1个，交给他的父控件处理
                // Both requestDisallowInterceptTouchEvent calls below go through the override
                // above, so disallowIntercept ends true again after the dispatch.
                if (disallowIntercept) {
                    //先设置为可拦截
                    requestDisallowInterceptTouchEvent(false);
                    //再把它交给父控件处理
                    boolean touch = super.dispatchTouchEvent(ev);
                    //再把它设置为不可拦截
                    requestDisallowInterceptTouchEvent(true);
                    return touch;
                }
            }

            return super.dispatchTouchEvent(ev);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only if dispatching threw; the event is then reported as not handled.
        return false;
    }

    public boolean isScrollable() {
        return scrollable;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
