/*
 * Connects the search box of OrderSearchActivity to an order list fragment. A submitted query
 * becomes the fragment's keyword and reloads its list, while clearing or cancelling the box does
 * nothing.
 */
package app.order.fragment;

import com.dream.agriculture.farmresource.search.view.SearchBoxView;
import com.dream.agriculture.goods.search.OrderSearchActivity;

public class SearchTextListener implements SearchBoxView.SearchBoxListener {
    public final BaseOrderFragment fragment;
    public final OrderSearchActivity activity;

    public SearchTextListener(final OrderSearchActivity orderSearchActivity, final BaseOrderFragment fragment) {
        this.activity=orderSearchActivity;
        this.fragment=fragment;
    }

    @Override
    public void onSearchCleared() {

    }

    @Override
    public void cancel() {

    }

    @Override
    public void onSearchSubmitted(String s) {
        fragment.search(s);
    }
}
