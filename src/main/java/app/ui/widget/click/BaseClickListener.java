package app.ui.widget.click;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that drops a second click within MIN_CLICK_DELAY ms, then calls the hook its
 * subclass overrides; each name of the family is one of these hooks.
 */
public class BaseClickListener implements View.OnClickListener {

    public static final long MIN_CLICK_DELAY = 500;

    /**
     * -1 means no click yet, so the first click always passes.
     */
    public long lastClickTime = -1;

    @Override
    public void onClick(View v) {
        // elapsedRealtime counts from boot, so changing the wall clock can't block or let through
        // a click.
        long now = SystemClock.elapsedRealtime();
        // With a last click at 1000 ms, one at 1400 is dropped and one at 1500 passes; a dropped
        // click doesn't move the timer.
        if (lastClickTime >= 0 && now - lastClickTime < MIN_CLICK_DELAY) {
            return;
        }
        lastClickTime = now;
        // Every hook runs on each accepted click, in this order; a subclass overrides the one it
        // uses.
        onSafeClick(v);
        onSingleClick(v);
        onViewClick(v);
        onNoDoubleClick(v);
        onViewClicked(v);
    }

    public void onSafeClick(View v) {
    }

    public void onSingleClick(View v) {
    }

    public void onViewClick(View v) {
    }

    public void onNoDoubleClick(View v) {
    }

    public void onViewClicked(View v) {
    }
}
