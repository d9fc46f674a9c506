/*
 * Chains two animations: when the first one ends, it hides the outgoing view, then starts the
 * stored animator for the incoming view and makes that view visible.
 */
package app.session;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public final class SwapEndListener implements Animator.AnimatorListener {
    public final View hideView, showView;
    public final ObjectAnimator animator;
    public final long duration;

    public SwapEndListener(View hideView, ObjectAnimator animator, long duration, View showView) {
        this.hideView = hideView;
        this.animator = animator;
        this.duration = duration;
        this.showView = showView;
    }

    public void onAnimationEnd(Animator anim) {
        hideView.setVisibility(View.GONE);
        // The duration is set at start time, so each half of the swap takes the same duration.
        animator.setDuration(duration).start();
        showView.setVisibility(View.VISIBLE);
    }

    public void onAnimationStart(Animator anim) {
    }

    public void onAnimationCancel(Animator anim) {
    }

    public void onAnimationRepeat(Animator anim) {
    }
}
