/*
 * Forwards a chart view's animator lifecycle events to the chart's optional listener. It also
 * marks the chart finished when the animation ends.
 */
package app.buygoods.plan.listener;

import android.animation.Animator;

import com.dream.agriculture.buygoods.itemview.CharterBase;

public class CharterAnimatorListener implements Animator.AnimatorListener {

    public final CharterBase base;

    public CharterAnimatorListener(CharterBase base) {
        this.base = base;
    }


    @Override
    public void onAnimationStart(Animator animator) {

        if (CharterBase.getListener(this.base) != null) {
            CharterBase.getListener(this.base).onStart();
        }


    }

    @Override
    public void onAnimationEnd(Animator animator) {

        // The flag is set before onEnd so the listener already sees the chart as finished. Android
        // follows a cancel with an end callback, so a cancelled run is also marked finished and
        // reaches onEnd.
        this.base.finished = true;

        if (CharterBase.getListener(this.base) != null) {
            CharterBase.getListener(this.base).onEnd();
        }


    }

    @Override
    public void onAnimationCancel(Animator animator) {

        if (CharterBase.getListener(this.base) != null) {
            CharterBase.getListener(this.base).onCancel();
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
