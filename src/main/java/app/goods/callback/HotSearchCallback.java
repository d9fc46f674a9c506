/*
 * Passes a list of `HotSearchItem` to a `SearchContract.View2` obtained through `DictPresenter`.
 * Code 0 forwards the list to `handleHotSerchList`, and any other code forwards the message to
 * `handleFailMsg`.
 */
package app.goods.callback;

import com.dream.agriculture.goods.presenter.DictPresenter;

import app.goods.model.HotSearchItem;
import app.order.mvp.SearchContract;
import app.base.LoadingView;
import app.http.ApiResponse;
import app.http.ApiSubscriber;

import java.util.List;

public class HotSearchCallback extends ApiSubscriber<ApiResponse<List<HotSearchItem>>> {

    public final DictPresenter presenter;

    public HotSearchCallback(DictPresenter presenter, LoadingView loadingView, boolean loading) {
        super(loadingView, loading);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<List<HotSearchItem>> searchItems) {
        super.onNext(searchItems);
        // The list is forwarded exactly as received, so an empty list or null data on a code-0
        // reply reaches the view unchanged.
        if (searchItems.getCode() == 0) {
            ((SearchContract.View2) DictPresenter.getRequestManager(presenter)).handleHotSerchList(searchItems.getData());
        } else {
            ((SearchContract.View2) DictPresenter.getRequestHelper(presenter)).handleFailMsg(searchItems.getMsg());
        }
    }
}
