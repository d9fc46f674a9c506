/*
 * Helpers for view animations. The flips chain two ObjectAnimator rotations through an end
 * listener, hiding one view and revealing another. The slide, bounce and pulse helpers start view
 * Animations immediately, while floatUpFade builds a rise-and-fade set and returns it unstarted.
 */
package app.session;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public class ViewAnimations {
    /**
     * 翻转视图 (参数1动画结束时显示参数2和参数3视图，参数4视图这时消失) 参数5:时间
     */
    public static void flipViewsWithExtras(View hideView, View showView, View extraShowView, View extraHideView, long duration) {
        // Rotating to 90 degrees turns the outgoing view edge-on, so hiding it at that point is
        // not seen.
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(hideView, "rotationY", 0, 90);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(showView, "rotationY", -90, 0);
        // With a tension of 2, the incoming view swings past flat before settling at 0, so the
        // whole flip takes about twice the duration.
        anim2.setInterpolator(new OvershootInterpolator(2));
        anim1.addListener(new FlipEndListener(hideView, anim2, duration, showView, extraShowView, extraHideView));
        anim1.setDuration(duration).start();
    }

    /**
     * 颤抖
     */
    public static void bounceIn(View layout) {
        // 移动
        TranslateAnimation ta = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, -0.5f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF,
                0f);
        // 持续时间
        ta.setDuration(1500);
        // setAnimation only attaches the animation; startNow below is what starts it at the
        // current time.
        layout.setAnimation(ta);
        ta.setFillEnabled(true);
        // Fill-after keeps the view at its final position when the animation ends.
        ta.setFillAfter(true);

        // 闪跳
        BounceInterpolator bi = new BounceInterpolator();
        // Starting from minus half the view's own width, the view bounces as it settles into place
        // over 1500 ms.
        ta.setInterpolator(bi);

        ta.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });
        ta.startNow();
    }

    /**
     * 脉冲
     */
    public static void pulse(View layout) {
        // The pivot at 0.5, 0.5 scales the view about its centre, between 80% and 130% of its
        // size.
        ScaleAnimation sa = new ScaleAnimation(0.8f, 1.3f, 0.8f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        sa.setDuration(750);
        sa.setRepeatMode(Animation.REVERSE);
        // Reverse with an infinite repeat count makes the view grow and shrink until its animation
        // is cleared.
        sa.setRepeatCount(Animation.INFINITE);
        layout.startAnimation(sa);
    }

    /**
     * 翻转视图 ( 参数1向左钭后消失，参数2视图这时出现视图从左向如渐转) 参数3:时间
     */
    public static void flipViews(View hideView, View showView, long duration) {
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(hideView, "rotationY", 0, 90);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(showView, "rotationY", -90, 0);
        anim2.setInterpolator(new OvershootInterpolator(2));
        anim1.addListener(new SwapEndListener(hideView, anim2, duration, showView));
        anim1.setDuration(duration).start();
    }

    /**
     * 渐升渐隐
     */
    public static AnimationSet floatUpFade(View v, Animation.AnimationListener l) {
        // Deltas are taken relative to the view's current layout position, so the view rises
        // 300 px from where it sits.
        int x1 = v.getLeft();
        int y1 = v.getTop();

        int x2 = v.getLeft();
        int y2 = v.getTop() - 300;

        // x2 equals x1, so the X delta is always 0. Only the Y delta of -300 moves the view.
        TranslateAnimation tsAni = new TranslateAnimation(0, x2 - x1, 0, y2 - y1);
        tsAni.setDuration(3000);
        tsAni.setFillBefore(false);
        // 渐隐
        AlphaAnimation alAni = new AlphaAnimation(1, 0);
        alAni.setDuration(3000);
        alAni.setFillBefore(false);
        alAni.setAnimationListener(l);
        // false lets each child keep its own interpolator. Both children run for 3000 ms, so the
        // alpha listener fires when the whole set ends.
        AnimationSet s = new AnimationSet(false);
        s.addAnimation(tsAni);
        s.addAnimation(alAni);

        // The set is returned unstarted, so the caller must start it on the view.
        return s;
    }

    /**
     * 向左滑出
     */
    public static void slideOutLeft(View layout) {
        TranslateAnimation ta = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0F, TranslateAnimation.RELATIVE_TO_SELF, -0.5F, TranslateAnimation.RELATIVE_TO_SELF, 0F, TranslateAnimation.RELATIVE_TO_SELF,
                0F);
        // 持续时间
        ta.setDuration(500);
        layout.setAnimation(ta);
        ta.setFillEnabled(false);
        // With fill-after off, the view snaps back to its original place once it has slid half its
        // width to the left in 500 ms.
        ta.setFillAfter(false);
        ta.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });
        ta.startNow();
    }
}
