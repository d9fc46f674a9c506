/*
 * Resolves SearchActivity's four view fields from a root view and clears them again on unbind. The
 * one-argument constructor uses the activity window's decor view as that root. Each lookup uses
 * ButterKnife's findRequiredViewAsType, which throws with the quoted field name when the id is
 * absent or the view has a different type.
 */
package com.dream.agriculture.farmresource.search;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.dream.agriculture.R;
import com.dream.agriculture.farmresource.search.view.SearchBoxView;
import com.dream.agriculture.farmresource.search.view.SearchIndexView;
import com.mivaro.library.view.TitleView;

public class SearchActivity_ViewBinding implements Unbinder {
    public SearchActivity target;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        // The decor view exists only once the activity has a window, so this constructor needs an
        // activity that is already set up.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        this.target = target;

        target.flSearchResult = Utils.findRequiredViewAsType(source,
                R.id.fl_search_result, "field 'flSearchResult'", FrameLayout.class);
        target.searchBoxView = Utils.findRequiredViewAsType(source,
                R.id.search_box, "field 'searchBoxView'", SearchBoxView.class);
        target.searchIndexView = Utils.findRequiredViewAsType(source,
                R.id.search_view, "field 'searchIndexView'", SearchIndexView.class);
        target.ttvTitle = Utils.findRequiredViewAsType(source,
                R.id.ttv_title, "field 'ttvTitle'", TitleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        // A second unbind throws here, because the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the binding no longer refers to the activity
        // after this call.
        this.target = null;

        target.flSearchResult = null;
        target.searchBoxView = null;
        target.searchIndexView = null;
        target.ttvTitle = null;
    }
}
