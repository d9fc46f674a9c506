/*
 * Search landing panel with two tag flows: a search history persisted in SharedPreferences and a
 * hot-search list supplied from outside. onFinishInflate reads the stored history JSON with Gson,
 * falls back to an empty list, and binds both lists to their adapters and tag click listeners.
 * setHotSearchTagList replaces the hot entries; addSearchHistory moves a query to the front, keeps
 * at most ten entries and writes the whole list back. Each change to a list is followed by
 * notifyDataChanged on its adapter.
 */
package com.dream.agriculture.farmresource.search.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.dream.agriculture.R;
import com.dream.agriculture.farmresource.search.view.flowlayout.TagFlowLayout;

import app.search.widget.SearchHistoryConstants;
import app.search.widget.SearchHistoryLoadCallback;
import app.search.widget.SearchHistoryTagAdapter;
import app.search.widget.SearchHistoryTagAdapterAlt;
import app.search.widget.SearchIndexTagClickListener;
import app.search.widget.SearchTagClickListener;
import app.tagflow.adapter.TagAdapter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SearchIndexView extends LinearLayout implements View.OnClickListener {

    public View searchHistoryView;
    public TagFlowLayout historyTagLayout;
    public TagFlowLayout hotTagLayout;

    public TagAdapter<String> historyAdapter;
    public TagAdapter<String> hotAdapter;

    public SearchIndexClickListener clickListener;
    public SearchHistoryConstants.SearchHistoryType historyType;
    public SharedPreferences prefs;
    public List<String> historyList;
    public List<String> hotList;
    public Context context;

    public SearchIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public static Context getViewContext(SearchIndexView view) {
        return view.context;
    }

    public static TagAdapter<String> getHotAdapter(SearchIndexView view) {
        return view.hotAdapter;
    }

    public static TagAdapter<String> getHistoryAdapter(SearchIndexView view) {
        return view.historyAdapter;
    }

    public static SearchIndexClickListener getClickListener(SearchIndexView view) {
        return view.clickListener;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        searchHistoryView = findViewById(R.id.search_history);

        historyTagLayout = findViewById(R.id.tag_view);
        hotTagLayout = findViewById(R.id.hot_search_tag_view);

        prefs = getContext().getSharedPreferences("search_history", Context.MODE_PRIVATE);
        historyType = SearchHistoryConstants.SearchHistoryType.SEARCH_HISTORY_ALL;
        // The key is the enum constant's name, and the same key is used for reading, saving and
        // removing.
        String jsonList = prefs.getString(historyType.name(), null);
        if (!TextUtils.isEmpty(jsonList)) {
            Gson gson = new Gson();
            // The list type for Gson comes from SearchHistoryLoadCallback's getType.
            historyList = gson.fromJson(jsonList, new SearchHistoryLoadCallback(this).getType());
        }
        // historyList is still null when nothing was stored or the JSON parsed to null, so the
        // adapter always gets a list.
        if (historyList == null) {
            historyList = new ArrayList<>();
        }

        historyAdapter = new SearchHistoryTagAdapter(this, historyList);
        historyTagLayout.setAdapter(historyAdapter);
        historyTagLayout.setOnTagClickListener(new SearchTagClickListener(this));

        // Hot tags stay empty until setHotSearchTagList is called.
        hotList = new ArrayList<>();
        hotAdapter = new SearchHistoryTagAdapterAlt(this, hotList);
        hotTagLayout.setAdapter(hotAdapter);
        hotTagLayout.setOnTagClickListener(new SearchIndexTagClickListener(this));
    }

    @Override
    public void onClick(View v) {
    }

    public void setHotSearchTagList(List<String> dataList) {
        // The list is refilled in place rather than replaced, then the adapter is notified.
        hotList.clear();
        hotList.addAll(dataList);
        hotAdapter.notifyDataChanged();
    }

    public void setSearchIndexClickListener(SearchIndexClickListener listener) {
        clickListener = listener;
    }

    private void saveHistory(String text) {
        // Removing the first equal entry before inserting moves a repeated query to the front:
        // ["a","b","c"] plus "b" gives ["b","a","c"].
        historyList.remove(text);
        historyList.add(0, text);
        // only the most recent entries are kept
        int sizeLimit = 10;
        // After the insert the list has at most eleven entries, so removing index 10 drops only
        // the oldest and brings it back to ten.
        if (historyList.size() > sizeLimit) {
            historyList.remove(sizeLimit);
        }
        historyAdapter.notifyDataChanged();
        Gson gson = new Gson();
        // commit writes the whole list synchronously, replacing the stored JSON.
        prefs.edit().putString(historyType.name(), gson.toJson(historyList)).commit();
    }

    public void addSearchHistory(String query) {
        // Null or empty queries are not recorded.
        if (!TextUtils.isEmpty(query)) {
            saveHistory(query);
        }
    }

    private void clearHistory() {
        historyList.clear();
        historyAdapter.notifyDataChanged();
        // The key is removed rather than set to an empty list, so the next load takes the
        // empty-list fallback.
        prefs.edit().remove(historyType.name()).commit();
    }

    public interface SearchIndexClickListener {

        void onSearchHistoryClicked(String text);
    }

}
