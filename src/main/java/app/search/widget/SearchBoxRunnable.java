/*
 * Wraps the search box's keyboard request in a Runnable so it can be posted and run later.
 */
package app.search.widget;

import com.dream.agriculture.farmresource.search.view.SearchBoxView;

public class SearchBoxRunnable implements Runnable {

    public final SearchBoxView boxView;

    public SearchBoxRunnable(SearchBoxView box) {
        this.boxView = box;
    }

    @Override
    public void run() {
        SearchBoxView.requestKeyboard(boxView);
    }
}
