/*
 * Pairs a pull-to-refresh PtrClassicFrameLayout with a RecyclerView inflated from
 * recyclerview_base, plus a trailing LoadMoreItem row used as a load-more footer. Setup wires a
 * RefreshListener and a ScrollAdapter, each given this view. bindAdapter or setAdapter must run
 * before setItems, appendItems or showLoadingMore, since it creates loadMoreItem and registers its
 * LoadMoreAdapter. The view keeps its own items list and hands it to the adapter after each
 * change. setItems replaces the content and ends the refresh, while appendItems adds a page; both
 * clear loading and re-add the footer when canLoadMore is set.
 */
package com.mivaro.library.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.library.R;

import app.adapter.MultiTypeAdapter2;
import app.session.model.BankCardAddBottomItem;
import app.session.model.LoadMoreItem;
import app.ui.widget.LoadMoreAdapter;
import app.ui.widget.LoadMoreClickListener;
import app.ui.widget.RefreshListener;
import app.ui.widget.ScrollAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PtrRecyclerView extends LinearLayout {

    public MultiTypeAdapter2 adapter;
    public RecyclerView recyclerView;
    public PtrClassicFrameLayout ptrFrame;
    /**
     * Starts at START_PAGE, 1; this class itself never advances it.
     */
    public int currentPage = START_PAGE;
    public PtrRecyclerView.RecyclerLoadListener recyclerLoadListener;
    /**
     * Filled by putParam; a later put with the same key replaces the earlier value.
     */
    public Map<String, String> extraParams = new HashMap<>();
    public List<BankCardAddBottomItem> items = new ArrayList<>();
    public LoadMoreItem loadMoreItem;
    public static final int START_PAGE = 1;
    public boolean canRefresh = true;
    public boolean canLoadMore = true;
    /**
     * setItems, appendItems and showLoadingMore all clear it; nothing in this class sets it true.
     */
    public boolean loading;

    public PtrRecyclerView(Context context) {
        super(context);
        initView(context);
    }

    public PtrRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PtrRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public PtrRecyclerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public static RecyclerLoadListener getRecyclerLoadListener(PtrRecyclerView view) {
        return view.recyclerLoadListener;
    }

    public static List<BankCardAddBottomItem> getItems(PtrRecyclerView view) {
        return view.items;
    }

    public static boolean isCanRefresh(PtrRecyclerView view) {
        return view.canRefresh;
    }

    public static boolean isCanLoadMore(PtrRecyclerView view) {
        return view.canLoadMore;
    }

    public void setRecyclerLoadListener(RecyclerLoadListener recyclerLoadListener) {
        this.recyclerLoadListener = recyclerLoadListener;
    }

    public PtrRecyclerView putParam(String key, String value) {
        extraParams.put(key, value);
        return this;
    }

    public void initView(Context mContext) {
        // Inflated with a null parent, so the XML root's layout params are dropped and
        // MATCH_PARENT params are set by hand before addView.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.recyclerview_base, null);
        rootView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(rootView);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        ptrFrame = rootView.findViewById(R.id.store_house_ptr_frame);
        setupRecyclerView(mContext);
    }

    private void setupRecyclerView(Context mContext) {

        // The frame keys its last-update time to this object.
        ptrFrame.setLastUpdateTimeRelateObject(this);

        ptrFrame.setPtrHandler(new RefreshListener(this));
        // Tells RecyclerView that item changes never alter its own size, so adapter updates need
        // not re-layout it.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addOnScrollListener(new ScrollAdapter(this));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void refreshComplete() {
        ptrFrame.refreshComplete();
    }

    public void autoRefresh() {
        ptrFrame.autoRefresh();
    }

    public void setItems(List<? extends BankCardAddBottomItem> items, boolean hasMore) {
        // Ends any running pull-to-refresh before the new data is shown.
        ptrFrame.refreshComplete();
        loading = false;
        if (items != null) {
            // The list is replaced only for a non-null argument; with null, the old items, footer
            // included, stay and are just bound again.
            this.items.clear();
            this.items.addAll(items);
            // Status 2 shows the spinner while more may follow, 3 the end text.
            loadMoreItem.status = hasMore ? 2 : 3;

            // With canLoadMore false no footer row is added; with it true, 10 items and hasMore
            // give 11 rows, the last a footer in status 2.
            if (canLoadMore) {
                this.items.add(loadMoreItem);
            }
        }
        adapter.setItems(this.items);
        adapter.notifyDataSetChanged();
    }

    public void appendItems(List<? extends BankCardAddBottomItem> items, boolean hasMore) {
        // The footer is removed first so the new page lands before it and it is re-added at the
        // end; removing it from a list that lacks it changes nothing.
        if (this.items != null) this.items.remove(loadMoreItem);
        loading = false;

        if (items != null) {
            this.items.addAll(items);

            loadMoreItem.status = hasMore ? 2 : 3;

            if (canLoadMore) {
                this.items.add(loadMoreItem);
            }
        }
        adapter.setItems(this.items);
        adapter.notifyDataSetChanged();
    }

    public void showLoadingMore() {
        loading = false;
        // Status 1 is set only while the footer is in the list, so before the first setItems, or
        // with canLoadMore off, this just clears loading.
        if (this.items != null && this.items.contains(loadMoreItem)) {
            loadMoreItem.status = 1;
            adapter.notifyDataSetChanged();
        }
    }

    public void setLoadMoreStatus(int status) {
        // The null check makes this a no-op before bindAdapter has created the footer.
        if (this.loadMoreItem != null) {
            this.loadMoreItem.status = status;
            adapter.notifyDataSetChanged();
        }
    }

    public void bindAdapter(MultiTypeAdapter2 adapter, List<? extends BankCardAddBottomItem> items) {
        this.adapter = adapter;
        // Each bind creates a new footer object, so an older one still in items no longer matches
        // remove or contains.
        loadMoreItem = new LoadMoreItem();
        LoadMoreAdapter loadMoreAdapter = new LoadMoreAdapter();
        loadMoreAdapter.setRetryListener(new LoadMoreClickListener(this));
        // LoadMoreItem rows are drawn by LoadMoreAdapter, whose retry clicks go to a
        // LoadMoreClickListener that holds this view.
        adapter.register(LoadMoreItem.class, loadMoreAdapter);
        recyclerView.setAdapter(adapter);
        ptrFrame.refreshComplete();

        // A null or empty list leaves the current items untouched; the adapter gets a list only at
        // the next setItems or appendItems.
        if (items != null && items.size() > 0) {
            this.items.clear();
            this.items.addAll(items);
            adapter.setItems(this.items);
            adapter.notifyDataSetChanged();
        }
    }

    public boolean isLoading() {
        return loading;
    }

    public void setAdapter(MultiTypeAdapter2 adapter) {
        bindAdapter(adapter, null);
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        recyclerView.setLayoutManager(layout);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decor) {
        recyclerView.addItemDecoration(decor);
    }

    public void setPullToRefresh(boolean isPullToRefresh) {
        ptrFrame.setPullToRefresh(isPullToRefresh);
    }

    public void addScrollListener(RecyclerView.OnScrollListener listener) {
        recyclerView.addOnScrollListener(listener);
    }

    /**
     * This class never calls these callbacks itself; onLoadMore receives a page number.
     */
    public interface RecyclerLoadListener {

        void onRefresh();

        void onLoadMore(int page);
    }
}
