/*
 * Turns each search history string into a TextView tag for a FlowLayout, inflating
 * search_history_tag_item for every item and setting the string as its text.
 */
package app.search.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dream.agriculture.R;
import com.dream.agriculture.farmresource.search.view.SearchIndexView;
import com.dream.agriculture.farmresource.search.view.flowlayout.FlowLayout;

import app.tagflow.adapter.TagAdapter;

import java.util.List;

public class SearchHistoryTagAdapter extends TagAdapter<String> {

    public final SearchIndexView indexView;

    public SearchHistoryTagAdapter(SearchIndexView view, List list) {
        super(list);
        this.indexView = view;
    }

    @Override
    public View getView(FlowLayout p, int pos, String data) {
        // Inflating with the parent but attachToRoot false applies the parent's layout params
        // without attaching the view to p.
        TextView tv = (TextView) LayoutInflater.from(p.getContext())
                .inflate(R.layout.search_history_tag_item, p, false);
        tv.setText(data);
        return tv;
    }
}
