/*
 * When a history entry in the search index is tapped, runs that keyword as a search and copies it
 * into the search box.
 */
package app.search.listener;

import com.dream.agriculture.farmresource.search.SearchActivity;
import com.dream.agriculture.farmresource.search.view.SearchIndexView;

public class SearchIndexActionListener implements SearchIndexView.SearchIndexClickListener {

    public final SearchActivity activity;

    public SearchIndexActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSearchHistoryClicked(String keyword) {
        activity.showSearchResult(keyword);
        // Copying the keyword keeps the box text in step with the results shown.
        activity.searchBoxView.setSearchText(keyword);
    }
}
