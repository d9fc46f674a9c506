/*
 * The back arrow of the search title bar: a click on the left icon finishes the
 * OrderSearchActivity this listener was built with.
 */
package app.order.fragment;

import com.dream.agriculture.goods.search.OrderSearchActivity;
import com.mivaro.library.view.TitleView;

public class SearchBackListener implements TitleView.OnIvLeftClickedListener {
    public final OrderSearchActivity activity;

    public SearchBackListener(OrderSearchActivity orderSearchActivity) {
        this.activity = orderSearchActivity;
    }

    @Override
    public void onClick() {
        activity.finish();

    }
}
