/*
 * Click listener that forwards clicks to the layout's own listener, and drops them when the layout
 * has clicks disabled or has no listener; both are read at click time.
 */
package app.ui.widget;

import android.view.View;

import com.mivaro.library.view.EmptyLayout;

public class EmptyLayoutClickListener implements View.OnClickListener {

    public final EmptyLayout layout;

    public EmptyLayoutClickListener(EmptyLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        if (!EmptyLayout.isClickEnabled(layout)) {
            return;
        }

        if (EmptyLayout.getClickListener(layout) != null) {
            EmptyLayout.getClickListener(layout).onClick(v);
        }
    }
}
