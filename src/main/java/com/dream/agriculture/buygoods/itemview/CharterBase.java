package com.dream.agriculture.buygoods.itemview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.buygoods.plan.listener.CharterAnimatorListener;
import app.buygoods.plan.listener.CharterAnimatorUpdateListener;

/**
 * Base of an animated chart view: play() runs its fraction from 0 to 1, redrawing on each step,
 * and tells the optional listener when the animation starts, ends or is cancelled.
 */
public class CharterBase extends View {

    public AnimListener listener;
    /**
     * 1 is fully drawn, so a view that never plays draws complete.
     */
    public float animatedFraction = 1;
    /**
     * Set to false by play().
     */
    public boolean finished = true;

    public CharterBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static AnimListener getListener(CharterBase base) {
        return base.listener;
    }

    public static void setAnimatedFraction(CharterBase base, float fraction) {
        base.animatedFraction = fraction;
    }

    public void play(long duration) {
        finished = false;
        // The fraction runs from 0 to 1 over duration ms; each step triggers a redraw.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addListener(new CharterAnimatorListener(this));
        animator.addUpdateListener(new CharterAnimatorUpdateListener(this));
        animator.start();
    }

    /**
     * An implementer must supply all three callbacks.
     */
    public interface AnimListener {
        void onStart();

        void onEnd();

        void onCancel();
    }
}
