/*
 * Animator update listener that, on each frame, sets the height of the expand layout's inner view
 * to the animated value truncated to an int, so 120.7 becomes 120.
 */
package app.ui.widget;

import android.animation.ValueAnimator;

import com.mivaro.library.view.ExpandLayout;

public class ExpandLayoutAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final ExpandLayout layout;

    public ExpandLayoutAnimatorListener(ExpandLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float value = (float) valueAnimator.getAnimatedValue();
        layout.getLayoutParams();
        layout.setViewHeight(ExpandLayout.getLayoutView(layout), (int) value);
    }
}
