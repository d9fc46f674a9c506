/*
 * Animator update listener that, on each frame, copies the animated float into the indicator's
 * selected offset and requests a redraw; the animator must yield Float values or the cast throws.
 */
package app.ui.widget;

import android.animation.ValueAnimator;

import com.mivaro.library.view.NavigatorIndicator;

public class NavigatorIndicatorAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final NavigatorIndicator indicator;

    public NavigatorIndicatorAnimatorListener(NavigatorIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        NavigatorIndicator.setSelectedOffset(indicator, (float) valueAnimator.getAnimatedValue());
        indicator.postInvalidate();
    }
}
