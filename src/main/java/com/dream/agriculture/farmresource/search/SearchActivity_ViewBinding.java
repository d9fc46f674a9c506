package com.dream.agriculture.farmresource.search;

import android.view.View;
import android.widget.FrameLayout;

import b.b.ea;
import b.b.i_2;

import butterknife.Unbinder;

import c.a.g_2;

import com.dream.agriculture.R;
import com.dream.agriculture.farmresource.search.view.SearchBoxView;
import com.dream.agriculture.farmresource.search.view.SearchIndexView;
import com.mivaro.library.view.TitleView;

/**
 * Assigns the bound views into SearchActivity's fields and nulls them again on unbind.
 */
public class SearchActivity_ViewBinding implements Unbinder {
    public SearchActivity target;

    @ea
    public SearchActivity_ViewBinding(SearchActivity target) {
        // Without an explicit root view, the activity's decor view is the source, so the window
        // must already have its content.
        this(target, target.getWindow().getDecorView());
    }

    @ea
    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        this.target = target;

        // The string names the field so a failed lookup can say which field it was.
        target.flSearchResult = g_2.c(source,
                R.id.fl_search_result, "field 'flSearchResult'", FrameLayout.class);
        target.searchBoxView = g_2.c(source,
                R.id.search_box, "field 'searchBoxView'", SearchBoxView.class);
        target.searchIndexView = g_2.c(source,
                R.id.search_view, "field 'searchIndexView'", SearchIndexView.class);
        target.ttvTitle = g_2.c(source,
                R.id.ttv_title, "field 'ttvTitle'", TitleView.class);
    }

    @Override
    @i_2
    public void unbind() {
        SearchActivity target = this.target;
        // A second unbind fails here, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flSearchResult = null;
        target.searchBoxView = null;
        target.searchIndexView = null;
        target.ttvTitle = null;
    }
}
