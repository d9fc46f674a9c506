/*
 * Subclassing Gson's TypeToken keeps the full ArrayList<String> type at runtime, so getType can
 * tell Gson to deserialize a list of strings.
 */
package app.search.widget;

import com.dream.agriculture.farmresource.search.view.SearchIndexView;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

// Captures the ArrayList<String> type for Gson
public class SearchHistoryLoadCallback extends TypeToken<ArrayList<String>> {

    public final SearchIndexView indexView;

    public SearchHistoryLoadCallback(SearchIndexView view) {
        this.indexView = view;
    }
}
