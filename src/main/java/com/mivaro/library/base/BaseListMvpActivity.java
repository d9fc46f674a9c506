/*
 * Manages a paged list inside an activity. initList wires the adapter to the shared datas list.
 * setListData starts a first page, and addListData appends later pages while keeping loadMoreItem
 * as the last row. Errors go through handError, which shows the error layout when there are no
 * rows and otherwise marks the load-more row. A tap on the error layout leads to reload, which
 * resets page to 1 and ends in the empty onRefresh hook for subclasses to fill.
 */
package com.mivaro.library.base;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.library.R;
import com.mivaro.library.view.EmptyLayout;
import com.mivaro.library.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import app.adapter.MultiTypeAdapter2;
import app.base.ActivityLoadMoreListener;
import app.base.MvpPresenter;
import app.base.OnLoadMoreListener;
import app.base.ReloadClickListener;
import app.base.ShowErrorRunnable;
import app.base.TitleBackListener;
import app.session.model.LoadMoreItem;
import app.ui.widget.LoadMoreAdapter;

/**
 * Activity showing one paged list under a title bar, with an error layout in its place when
 * there is nothing to show. Pages count from 1 and hold PAGE_SIZE rows; a full page adds the
 * load-more row.
 */
public abstract class BaseListMvpActivity<T extends MvpPresenter> extends BaseMvpActivity<T> implements OnLoadMoreListener {

    public static final int PAGE_SIZE = 10;

    public TitleView titleView;
    public RecyclerView rcy_ListView;
    public EmptyLayout epl_ErrorView;
    public MultiTypeAdapter2 adapter;
    public int page = 1;
    public LoadMoreItem loadMoreItem = new LoadMoreItem();
    /**
     * initList hands the adapter this same list, so changes here show only after a notify call;
     * the load-more row lives in it too.
     */
    public List<Object> datas = new ArrayList<>();
    /**
     * Set by initList; when false, addListData adds no load-more row and initList registers no
     * scroll listener.
     */
    public boolean canLoadMore;

    public static List<Object> getDatas(BaseListMvpActivity activity) {
        return activity.datas;
    }

    /**
     * The activity answers load-more itself.
     */
    public static <T extends MvpPresenter> OnLoadMoreListener getPresenter(BaseListMvpActivity<T> activity) {
        return activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_list;
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // setContentView calls onContentChanged, so these fields are set before ButterKnife binds
        // and before any init hook runs.
        titleView = findViewById(R.id.ttv_ListTitle);
        rcy_ListView = findViewById(R.id.rcy_ListView);
        epl_ErrorView = findViewById(R.id.epl_ErrorView);
        if (epl_ErrorView != null) {
            epl_ErrorView.setOnLayoutClickListener(new ReloadClickListener(this));
        }
    }

    public void setIvLeftClicked() {
        titleView.setOnIvLeftClickedListener(new TitleBackListener(this));
    }

    public void setTitle(String title) {
        titleView.setTitle(title);
    }

    public void initList(MultiTypeAdapter2 adapter, RecyclerView.LayoutManager layoutManager,
                         RecyclerView.ItemDecoration decoration, boolean canLoadMore) {
        this.adapter = adapter;
        this.canLoadMore = canLoadMore;
        LoadMoreAdapter loadMoreAdapter = new LoadMoreAdapter();
        // A retry asks onLoadMore, left to subclasses, for the current page again rather than the
        // next one.
        loadMoreAdapter.setRetryListener(v -> onLoadMore(page));
        adapter.register(LoadMoreItem.class, loadMoreAdapter);
        // A null layout manager falls back to a vertical LinearLayoutManager.
        rcy_ListView.setLayoutManager(layoutManager != null ? layoutManager : new LinearLayoutManager(this));
        if (decoration != null) {
            rcy_ListView.addItemDecoration(decoration);
        }
        adapter.setItems(datas);
        rcy_ListView.setAdapter(adapter);
        if (canLoadMore) {
            rcy_ListView.addOnScrollListener(new ActivityLoadMoreListener(this));
        }
    }

    /**
     * First page: replaces the rows; an empty page shows the error layout with no data.
     */
    public void setListData(List list) {
        page = 1;
        datas.clear();
        if (list == null || list.isEmpty()) {
            adapter.notifyDataSetChanged();
            showErrorLayout(EmptyLayout.NODATA, null);
            return;
        }
        // Hides any error layout left from an earlier empty or failed load before the rows are
        // shown.
        epl_ErrorView.setVisibility(View.GONE);
        rcy_ListView.setVisibility(View.VISIBLE);
        addListData(list);
    }

    public void addListData(List list) {
        // Removing the row first keeps a single load-more row at the end; when it is absent,
        // nothing changes.
        datas.remove(loadMoreItem);
        if (list != null) {
            datas.addAll(list);
        }
        if (canLoadMore) {
            // A page of 10 or more rows sets status 2; 7 rows or a null list set 3.
            loadMoreItem.status = list != null && list.size() >= PAGE_SIZE ? 2 : 3;
            datas.add(loadMoreItem);
        }
        adapter.notifyDataSetChanged();
    }

    public void clearListData() {
        datas.clear();
        adapter.notifyDataSetChanged();
    }

    public void showErrorLayout(int errorType, String message) {
        // Posting to the main looper lets callers on other threads use this; the runnable shows
        // the layout later.
        new Handler(Looper.getMainLooper()).post(new ShowErrorRunnable(this, message, errorType));
    }

    @Override
    public void handError(int errorType) {
        super.handError(errorType);
        // With no rows, the whole list gives way to the network error layout. With rows and a
        // load-more row, only that row gets status 1. Otherwise only the parent's hide-and-toast
        // happens.
        if (datas.isEmpty()) {
            showErrorLayout(EmptyLayout.NETWORK_ERROR, null);
        } else if (datas.contains(loadMoreItem)) {
            loadMoreItem.status = 1;
            adapter.notifyDataSetChanged();
        }
    }

    public void reload() {
        epl_ErrorView.setVisibility(View.GONE);
        rcy_ListView.setVisibility(View.VISIBLE);
        // Resetting to page 1 before onReload means the reloaded data is handled as a first page.
        page = 1;
        onReload();
    }

    public void onReload() {
        refreshData();
    }

    public void refreshData() {
        onRefresh();
    }

    public void onRefresh() {
    }
}
