/*
 * Base class for the order list fragments: it keeps the search keyword and reloads the list when a
 * new one is set.
 */
package app.order.fragment;

import com.mivaro.library.base.BaseMyListMvpFragment;

import app.base.MvpPresenter;

public abstract class BaseOrderFragment<T extends MvpPresenter> extends BaseMyListMvpFragment<T> {

    /**
     * Subclasses read this in loadData. It stays null until search is called.
     */
    public String keyword;

    @Override
    public void initView() {
        super.initView();
        hideLoading();
    }

    // Remembers the keyword and reloads the list with it
    public void search(String keyword) {
        this.keyword = keyword;
        refresh();
    }

}
