/*
 * Home tab with pull-to-refresh: a banner and a news list in an app bar header, above a two-column
 * grid of goods loaded page by page. refresh asks the HomePresenter for banner items (category 1),
 * news (category 2) and goods at pageIndex, while loadMore asks only for goods. showCyneTraDetail,
 * handError and showFailure branch on pageIndex: page 1 ends the pull-to-refresh and replaces the
 * grid, and later pages append rows and manage a footer LoadMoreItem. canLoadMore, pageIndex,
 * items and placeholder are shared by these methods and by the listener classes, which reach them
 * through the static accessors.
 */
package com.dream.agriculture.cynetra;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.dream.agriculture.cynetra.presenter.HomePresenter;
import com.dream.agriculture.cynetra.view.HomeNewsView;
import com.dream.agriculture.cynetra.view.PtrClassicRefreshLayout;
import com.dream.agriculture.goods.view.GoodsProvider;
import com.mivaro.library.view.EmptyLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import app.session.model.BankCardAddBottomItem;
import app.session.model.LoadMoreItem;
import app.ui.widget.LoadMoreAdapter;
import com.mivaro.library.base.BaseMvpFragment;
import app.adapter.MultiTypeAdapter;
import app.adapter.MultiTypeAdapter2;
import app.goods.model.GoodsItem;
import app.goods.model.GoodsPage;
import app.cynetra.listener.HomeNewBannerListener;
import app.cynetra.listener.HomeNewClickListener;
import app.cynetra.listener.HomeNewEmptyClickListener;
import app.cynetra.listener.HomeNewEmptyRunnable;
import app.cynetra.listener.HomeNewOffsetListener;
import app.cynetra.listener.HomeNewRefreshHandler;
import app.cynetra.listener.HomeNewScrollListener;
import app.cynetra.listener.HomeNewSearchClickListener;
import app.home.provider.ProductBannerAdapter;
import app.home.data.NewsInfo;
import app.cynetra.contract.HomeContract;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentNew extends BaseMvpFragment<HomeContract.Presenter> implements HomeContract.View {

    /**
     * Category ids sent to the presenter, the same values HomeFragment uses.
     */
    public static final int CATEGORY_BANNER = 1;
    public static final int CATEGORY_NEWS = 2;
    @BindView(R.id.app_bar)
    public AppBarLayout appBarLayout;
    @BindView(R.id.b_home_banner)
    public Banner mHomeBanner;
    @BindView(R.id.etv_CyneTraSearch)
    public TextView etvCyneTraSearch;
    @BindView(R.id.nv_home_news)
    public HomeNewsView hvHomeNews;
    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;

    /**
     * Footer row whose status is set to 1 after a failed later page and to 3 when no more goods
     * come; setPlaceholderStatus adds it at most once.
     */
    public LoadMoreItem placeholder;
    public MultiTypeAdapter2 adapter;
    /**
     * Goods grid built in initRecycler.
     */
    @BindView(2131427744)
    public RecyclerView rcyLibListView;

    /**
     * pageIndex is the page last asked for. The scroll listener moves it on before a load more, and
     * the refresh handler puts it back to 1; a retry asks for the same page again.
     */
    public int pageIndex = 1;

    @BindView(R.id.ptr)
    public PtrClassicRefreshLayout ptrFrameLayout;
    /**
     * Rows for the adapter, handed over by setItems in initRecycler. The methods here change this
     * list and then call notifyDataSetChanged.
     */
    public List<BankCardAddBottomItem> items = new ArrayList<>();
    /**
     * Gates loading: loadMore clears it, a later-page result or error sets it again, and
     * setPlaceholderStatus clears it once the footer is shown.
     */
    public boolean canLoadMore = true;
    /**
     * A page shorter than this counts as the last one. For example, 12 goods on page 1 add the
     * footer with status 3 at once.
     */
    public int pageSize = 20;
    public ProductBannerAdapter bannerAdapter;
    /**
     * Read and written through the static getScrollOffset and setScrollOffset; no other code in
     * this class uses it.
     */
    public int scrollOffset;

    /**
     * Static hooks for the listener classes, which are given this fragment in initListeners and
     * elsewhere.
     */
    public static void triggerLoadMore(HomeFragmentNew fragment) {
        fragment.loadMore();
    }

    public static int getScrollOffset(HomeFragmentNew fragment) {
        return fragment.scrollOffset;
    }

    public static void triggerRefresh(HomeFragmentNew fragment) {
        fragment.refresh();
    }

    public static boolean isCanLoadMore(HomeFragmentNew fragment) {
        return fragment.canLoadMore;
    }

    /**
     * Returns the stored value, so a caller can assign it and use it in one expression.
     */
    public static int setScrollOffset(HomeFragmentNew fragment, int offset) {
        fragment.scrollOffset = offset;
        return offset;
    }

    public static HomeFragmentNew newInstance(){
        return new HomeFragmentNew();
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_new;
    }

    @Override
    public void initData() {
    }

    private void initBanner() {
        bannerAdapter = new ProductBannerAdapter(new ArrayList<>());
        mHomeBanner
                .addBannerLifecycleObserver(this)
                .setAdapter(bannerAdapter)
                .setOnBannerListener(new HomeNewBannerListener(this))
                .setIndicator(new CircleIndicator(context));
    }

    private void initListeners(){
        ptrFrameLayout.setPtrHandler(new HomeNewRefreshHandler(this));
        appBarLayout.addOnOffsetChangedListener(new HomeNewOffsetListener(this));
        rcyLibListView.addOnScrollListener(new HomeNewScrollListener(this));
        etvCyneTraSearch.setOnClickListener(new HomeNewSearchClickListener(this));
        emptyLayout.setOnLayoutClickListener(new HomeNewEmptyClickListener(this));
    }

    private void initRecycler() {
        // Two columns with no span size lookup set, so every row, the footer included, takes one
        // cell.
        GridLayoutManager libBookGridLayoutManager = new GridLayoutManager(this.context, 2);
        rcyLibListView.setLayoutManager(libBookGridLayoutManager);
        // This adapter serves only as a type pool that maps GoodsItem to GoodsProvider and
        // LoadMoreItem to LoadMoreAdapter; MultiTypeAdapter2 is what the list uses.
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        multiTypeAdapter.register(GoodsItem.class, new GoodsProvider());
        LoadMoreAdapter loadMoreAdapter = new LoadMoreAdapter();
        multiTypeAdapter.register(LoadMoreItem.class, loadMoreAdapter);
        adapter = new MultiTypeAdapter2<>();
        adapter.setTypePool(multiTypeAdapter);
        adapter.setItems(items);
        rcyLibListView.setAdapter(adapter);
        placeholder = new LoadMoreItem();
        // Retry taps on the footer go to HomeNewClickListener.
        loadMoreAdapter.setRetryListener(new HomeNewClickListener(this));
    }
    private void loadMore(){
        // Cleared before the request so further scrolling cannot start a second load while this
        // one runs.
        canLoadMore = false;
        presenter.searchHome("", pageIndex);
    }

    private void refresh(){
        // Only the goods request answers through showCyneTraDetail, where pageIndex decides
        // between replacing and appending.
        canLoadMore = true;
        presenter.loadHomeNewsPage(CATEGORY_BANNER, 1);
        presenter.loadHomePage(CATEGORY_NEWS, 1);
        presenter.searchHome( "", pageIndex);
    }
    @Override
    public void initView() {
        // The recycler and banner are built before refresh so their adapters exist when the
        // results arrive.
        initRecycler();
        initBanner();
        initListeners();
        refresh();
    }

    /**
     * Acts only while canLoadMore is true, so callers that need the footer on a later page set
     * canLoadMore first. It then clears canLoadMore, which stops further loading until a result or
     * error sets it again.
     */
    private void setPlaceholderStatus(int status) {
        if (canLoadMore) {
            placeholder.status = status;
            // The contains check keeps the footer from appearing twice.
            if (!items.contains(placeholder)) {
                items.add(placeholder);
            }
            canLoadMore = false;
        }
    }

    @Override
    public void handleBannerResult(ArrayList<NewsInfo> newsInfoList) {
        if (bannerAdapter != null) {
            bannerAdapter.setDatas(newsInfoList);
        }
    }

    @Override
    public void handleFailMsg(String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void handleFarmNewsResult(List<NewsInfo> newsInfoList) {
        if (newsInfoList != null) {
            hvHomeNews.setData(newsInfoList);
        }
    }



    @Override
    public void handError(int error) {
        super.handError(error);
        // refreshComplete() finishes the pull-to-refresh. Later pages show a footer with status 1 instead.
        if (pageIndex == 1) ptrFrameLayout.refreshComplete();
        else {
            // Set first because setPlaceholderStatus only acts while it is true.
            canLoadMore = true;
            setPlaceholderStatus(1);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showCyneTraDetail(GoodsPage myShopItems) {
        // Page 1 means a fresh load or a refresh, so the grid is replaced; later pages are
        // appended.
        if (pageIndex == 1) {
            ptrFrameLayout.refreshComplete();
            if (myShopItems == null || myShopItems.getRecords()== null || myShopItems.getRecords().size() == 0) {
                // The old goods are dropped and the footer takes their place, so the whole list is notified.
                items.clear();
                // Posts the empty layout with status 3 and this message onto the main thread.
                showEmptyStatus(3, "没有发现上架的商品哦");
                setPlaceholderStatus(3);
                adapter.notifyDataSetChanged();
                return;
            }
            items.clear();
            List<GoodsItem> itemList = myShopItems.getRecords();
            items.addAll(itemList);
            // With pageSize 20, a page of 20 goods leaves room for another load, while 19 goods
            // add the footer with status 3.
            if (itemList.size() < pageSize) {
                setPlaceholderStatus(3);
            }
            adapter.notifyDataSetChanged();
        } else {
            // Set first so setPlaceholderStatus below can act; when no footer is added, it also
            // allows the next load.
            canLoadMore = true;
            if (myShopItems == null || myShopItems.getRecords() == null || myShopItems.getRecords().size() == 0) {
                setPlaceholderStatus(3);
                adapter.notifyDataSetChanged();
                return;
            }
            List<GoodsItem> itemList = myShopItems.getRecords();
            // Any footer from an earlier page is taken out so the new goods go before it, not
            // after it.
            if (items.contains(placeholder)) {
                items.remove(placeholder);
            }
            items.addAll(itemList);
            if (itemList.size() < pageSize) {
                setPlaceholderStatus(3);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void showEmptyStatus(int status, String message) {
        // Posting through a main-looper Handler runs HomeNewEmptyRunnable on the UI thread,
        // whatever thread calls this.
        new Handler(Looper.getMainLooper()).post(new HomeNewEmptyRunnable(this, message, status));
    }

    @Override
    public void showFailure(String errorMsg) {
        showMessage(errorMsg);
        if (pageIndex == 1) {
            // A failed first page uses status 7 on the empty layout, where an empty first page
            // uses 3.
            showEmptyStatus(7, "获取商品失败~~");
            ptrFrameLayout.refreshComplete();
        } else {
            canLoadMore = true;
            setPlaceholderStatus(1);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void createPresenter() {
        // Unlike HomeFragment's presenter, this one is built without a context.
        presenter = new HomePresenter();
    }

}
