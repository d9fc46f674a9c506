/*
 * Handles taps on search history tags. When there is no network it shows a short toast and
 * returns; otherwise it takes the tapped entry from the history adapter, trims it and reports it
 * through the index view's click listener.
 */
package app.search.widget;

import android.view.View;
import android.widget.Toast;

import com.dream.agriculture.farmresource.search.view.SearchIndexView;
import com.dream.agriculture.farmresource.search.view.flowlayout.FlowLayout;
import com.dream.agriculture.farmresource.search.view.flowlayout.TagFlowLayout;

import app.services.NetworkUtils;

public class SearchTagClickListener implements TagFlowLayout.TagClickListener {

    public final SearchIndexView indexView;

    public SearchTagClickListener(SearchIndexView view) {
        this.indexView = view;
    }

    @Override
    public boolean onTagClick(View v, int pos, FlowLayout p) {
        // The network is checked before the adapter is read, so an offline tap neither searches
        // nor touches the item.
        if (NetworkUtils.isNoNetwork()) {
            Toast.makeText(SearchIndexView.getViewContext(indexView), "请链接网络后再试", Toast.LENGTH_SHORT).show();
            return false;
        }
        String history = SearchIndexView.getHistoryAdapter(indexView).getItem(pos);
        history = history.trim();
        if (SearchIndexView.getClickListener(indexView) != null) {
            SearchIndexView.getClickListener(indexView).onSearchHistoryClicked(history);
        }
        // Returns false on both paths.
        return false;
    }
}
