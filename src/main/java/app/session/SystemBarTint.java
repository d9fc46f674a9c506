/*
 * Adds a full-width view at the top of an activity's decor view, as tall as the platform status
 * bar. It starts hidden, is shown or hidden by setStatusBarTintEnabled, and takes its colour from
 * setStatusBarTintColor.
 */
package app.session;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Draws a coloured view behind a translucent status bar (API 19-20).
 */
public class SystemBarTint {

    public final View statusBarView;

    public SystemBarTint(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        statusBarView = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        params.gravity = Gravity.TOP;
        statusBarView.setLayoutParams(params);
        statusBarView.setVisibility(View.GONE);
        // The view is added once, in the constructor; building a second instance for the same
        // activity adds a second view.
        decor.addView(statusBarView);
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        statusBarView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setStatusBarTintColor(int color) {
        statusBarView.setBackgroundColor(color);
    }

    public static int getStatusBarHeight(Context context) {
        // The height is looked up by name among the platform's own dimension resources.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // When the platform has no such dimension, this returns 0 and the tint view has no height.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
