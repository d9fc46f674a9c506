/*
 * Finishes the second half of a two-step flip: when the first rotation ends, it hides the outgoing
 * view, starts the incoming view's animator, and shows that view. It can also show one extra view
 * and hide another, and either extra may be null.
 */
package app.session;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public final class FlipEndListener implements Animator.AnimatorListener {
    public final View hideView, showView, extraShowView, extraHideView;
    public final ObjectAnimator animator;
    public final long duration;

    public FlipEndListener(View hideView, ObjectAnimator animator, long duration, View showView, View extraShowView, View extraHideView) {
        this.hideView = hideView;
        this.animator = animator;
        this.duration = duration;
        this.showView = showView;
        this.extraShowView = extraShowView;
        this.extraHideView = extraHideView;
    }

    public void onAnimationEnd(Animator anim) {
        hideView.setVisibility(View.GONE);
        // The stored duration is applied just before starting, so the second half runs for as long
        // as the first.
        animator.setDuration(duration).start();
        showView.setVisibility(View.VISIBLE);

        if (extraShowView != null) {
            extraShowView.setVisibility(View.VISIBLE);
        }
        if (extraHideView != null) {
            extraHideView.setVisibility(View.GONE);
        }
    }

    public void onAnimationStart(Animator anim) {
    }

    public void onAnimationCancel(Animator anim) {
    }

    public void onAnimationRepeat(Animator anim) {
    }
}
