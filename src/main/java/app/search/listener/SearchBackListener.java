/*
 * Handles the title bar's left icon on the search screen by finishing the activity, which closes
 * the search screen.
 */
package app.search.listener;

import com.dream.agriculture.farmresource.search.SearchActivity;
import com.mivaro.library.view.TitleView;

public class SearchBackListener implements TitleView.OnIvLeftClickedListener {

    public final SearchActivity activity;

    public SearchBackListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
