/*
 * Animator update listener that, on each frame, copies the animated float into the indicator's
 * selected offset and requests a redraw; the animator must yield Float values or the cast throws.
 */
package app.ui.widget;

import android.animation.ValueAnimator;

import com.mivaro.library.view.ConnerIndicator;

public class ConnerIndicatorAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final ConnerIndicator indicator;

    public ConnerIndicatorAnimatorListener(ConnerIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        ConnerIndicator.setSelectedOffset(indicator, (float) valueAnimator.getAnimatedValue());
        indicator.postInvalidate();
    }
}
