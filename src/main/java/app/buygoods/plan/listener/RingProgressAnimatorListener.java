/*
 * Drives a ring progress bar's sweep angle from an animator and redraws the bar each frame.
 */
package app.buygoods.plan.listener;

import android.animation.ValueAnimator;

import com.dream.agriculture.buygoods.itemview.RingProgressBar;

public class RingProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

        public final RingProgressBar bar;

        public RingProgressAnimatorListener(RingProgressBar bar) {
            this.bar = bar;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {

            // A value of 0.25 becomes a 90 degree sweep and 1 becomes a full ring. The animator
            // must produce floats for this cast.
            float value = (float) valueAnimator.getAnimatedValue();

            // animated fraction mapped to a full circle
            RingProgressBar.setSweepAngle(this.bar, value * 360);

            // postInvalidate queues a redraw and may be called from any thread.
            this.bar.postInvalidate();

        }
    }
