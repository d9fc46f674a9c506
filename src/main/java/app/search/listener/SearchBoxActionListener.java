/*
 * Connects search box events to the search activity. A submitted query shows results and is saved
 * to history, while cancelling or clearing returns to the search index.
 */
package app.search.listener;

import android.view.View;

import com.dream.agriculture.farmresource.search.SearchActivity;
import com.dream.agriculture.farmresource.search.view.SearchBoxView;

public class SearchBoxActionListener implements SearchBoxView.SearchBoxListener {

    public final SearchActivity activity;

    public SearchBoxActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSearchSubmitted(String search) {
        activity.showSearchResult(search);
        activity.searchIndexView.addSearchHistory(search);
    }

    @Override
    public void cancel() {
        // Cancel also makes the index view visible before showing the index; clearing the text
        // does not set visibility.
        activity.searchIndexView.setVisibility(View.VISIBLE);
        SearchActivity.showSearchIndex(activity);
    }

    @Override
    public void onSearchCleared() {
        SearchActivity.showSearchIndex(activity);
    }
}
