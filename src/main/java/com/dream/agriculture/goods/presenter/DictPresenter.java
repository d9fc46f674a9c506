/*
 * Fetches a dictionary list for a given dictionary type and hands the result to HotSearchCallback,
 * which is built with this presenter and its view. The two static methods both return the given
 * presenter's view field.
 */
package com.dream.agriculture.goods.presenter;

import com.mivaro.library.base.BaseMvpPresenter;

import app.cynetra.api.CyneTraApi;
import app.goods.callback.HotSearchCallback;
import app.order.mvp.SearchContract;

//查询字典
public class DictPresenter extends BaseMvpPresenter<SearchContract.View2> implements SearchContract.Presenter {
    @Override
    public void searchHot(final String dictType) {
        // The third callback argument is false here, while every other call in these presenters
        // passes true or a page-1 flag.
        addDisposable(CyneTraApi.getInstance().getDictList(new HotSearchCallback(this, view, false), dictType));
    }

    public static SearchContract.View2 getRequestManager(DictPresenter presenter) {
        return presenter.view;
    }

    public static SearchContract.View2 getRequestHelper(DictPresenter presenter) {
        return presenter.view;
    }
}
