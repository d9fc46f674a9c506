/*
 * On each animation frame, copies the animator's current value into the chart as its animated
 * fraction and redraws the chart.
 */
package app.buygoods.plan.listener;

import android.animation.ValueAnimator;

import com.dream.agriculture.buygoods.itemview.CharterBase;

public class CharterAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final CharterBase base;

    public CharterAnimatorUpdateListener(CharterBase base) {
        this.base = base;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {

        // This cast requires a float-valued animator, such as one built with ofFloat.
        float value = (float) valueAnimator.getAnimatedValue();

        CharterBase.setAnimatedFraction(this.base, value);

        this.base.invalidate();

    }
}
