/*
 * Watches global layout changes of the search box's activity window and records in keyboardVisible
 * whether the soft keyboard appears to be open.
 */
package app.search.widget;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.dream.agriculture.farmresource.search.view.SearchBoxView;

public class SearchBoxLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final SearchBoxView boxView;

    public SearchBoxLayoutListener(SearchBoxView box) {
        this.boxView = box;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        SearchBoxView.getActivity(boxView).getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int screenHeight = SearchBoxView.getActivity(boxView).getWindow().getDecorView().getHeight();
        // Example: a decor height of 1920 and a visible frame bottom of 1200 give 720, so
        // keyboardVisible becomes true; a bottom of 1850 gives 70 and false.
        int keypadHeight = screenHeight - r.bottom;
        // More than 400px hidden at the bottom means the soft keyboard is shown
        boxView.keyboardVisible = keypadHeight > 400;
    }
}
