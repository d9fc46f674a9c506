/*
 * Handles taps on the index view's hot tags. With no network it shows a short toast and stops;
 * otherwise it reads the tapped item from the hot adapter, trims it and passes it to the index
 * click listener.
 */
package app.search.widget;

import android.view.View;
import android.widget.Toast;

import com.dream.agriculture.farmresource.search.view.SearchIndexView;
import com.dream.agriculture.farmresource.search.view.flowlayout.FlowLayout;
import com.dream.agriculture.farmresource.search.view.flowlayout.TagFlowLayout;

import app.services.NetworkUtils;

public class SearchIndexTagClickListener implements TagFlowLayout.TagClickListener {

    public final SearchIndexView indexView;

    public SearchIndexTagClickListener(SearchIndexView view) {
        this.indexView = view;
    }

    @Override
    public boolean onTagClick(View v, int pos, FlowLayout p) {
        if (NetworkUtils.isNoNetwork()) {
            Toast.makeText(SearchIndexView.getViewContext(indexView), "请链接网络后再试", Toast.LENGTH_SHORT).show();
            return false;
        }
        String item = SearchIndexView.getHotAdapter(indexView).getItem(pos);
        // Trimming drops surrounding whitespace, so " rice " is searched as "rice".
        item = item.trim();
        // The listener is optional, so a tap with none set does nothing; every path returns false.
        if (SearchIndexView.getClickListener(indexView) != null) {
            SearchIndexView.getClickListener(indexView).onSearchHistoryClicked(item);
        }
        return false;
    }
}
