/*
 * Shows goods in a two-column grid that is filled page by page through a goods presenter. A
 * fragment made with newInstance(false) stays empty until startSearch supplies a keyword. One made
 * with no arguments keeps showAll true and loads on lazy load even without a keyword. loadData
 * passes the current keyword and page number to the presenter, and the result arrives in
 * showPlaceResult.
 */
package app.goods.ui;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dream.agriculture.goods.presenter.GoodsPresenter;
import com.dream.agriculture.goods.view.GoodsProvider;
import com.mivaro.library.base.BaseMyListMvpFragment;

import app.adapter.MultiTypeAdapter;
import app.goods.model.GoodsItem;
import app.goods.model.GoodsPage;
import app.order.mvp.PlaceOrderContract;

public class GoodsListFragment extends BaseMyListMvpFragment<PlaceOrderContract.Presenter> implements PlaceOrderContract.View2 {
    /**
     * When false, loadData sends no request until startSearch stores a non-empty keyword. Only
     * newInstance(boolean) changes it from the default true.
     */
    public boolean showAll = true;
    public String keyword;

    public static GoodsListFragment newInstance(boolean showAll) {
        GoodsListFragment fragment = new GoodsListFragment();
        fragment.showAll = showAll;
        return fragment;
    }

    public static GoodsListFragment newInstance() {
        GoodsListFragment fragment = new GoodsListFragment();
        return fragment;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initListener() {
        super.initListener();

    }

    @Override
    public void initView() {
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        multiTypeAdapter.register(GoodsItem.class, new GoodsProvider());
        // Two columns, so each GoodsItem from GoodsProvider takes half the row width.
        setLayoutManager2(new GridLayoutManager(context, 2));
        setAdapter(multiTypeAdapter);
        setCanRefresh2(false);
    }

    @Override
    public void handleFailMsg(String msg) {
        showToast(msg);
        showLoadMoreLoading();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        refresh();
    }

    @Override
    public void initData() {
        presenter = new GoodsPresenter();
    }

    @Override
    public void loadData(int page, int pageSize) {
        // Search-only mode with a null or empty keyword returns before calling the presenter, so
        // nothing is fetched for that page. pageSize is never passed on.
        if (!showAll && TextUtils.isEmpty(keyword)){
            return;
        }
        presenter.updateStatus(keyword, page);
    }

    /**
     * The keyword is stored before refresh so that the next loadData call sends it to the
     * presenter.
     */
    public void startSearch(String keyword) {
        this.keyword = keyword;
        refresh();
    }

    @Override
    public void showPlaceResult(GoodsPage planGoodsList) {
        // A null page sets the fixed empty-goods title and posts load-more status 3 instead of
        // calling setData.
        if (planGoodsList!=null){
            setData(planGoodsList.getRecords());
        }else {
            setTitle("还没发现已上架商品哦~~");
            postLoadMoreStatus(3);
        }
    }
}
