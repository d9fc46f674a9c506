/*
 * Base for a fragment that pairs a presenter with a pull-to-refresh PtrRecyclerView and an error
 * layout from its own layout. loadData(page, pageSize) is the only abstract method. refresh asks
 * for page 1, and the list's load-more callback asks for later pages. Results come back through
 * setData or handleData, which replace or append rows and decide whether more may follow.
 * handError reads page to choose between the error layout and the list's load-more state.
 */
package com.mivaro.library.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.library.R;
import com.mivaro.library.view.EmptyLayout;
import com.mivaro.library.view.PtrRecyclerView;
import com.mivaro.library.view.TitleView;

import java.util.List;

import app.adapter.MultiTypeAdapter2;
import app.base.ErrorLayoutClickListener;
import app.base.LoadingView;
import app.base.MvpPresenter;
import app.base.NavigationHelper;
import app.base.ShowMyListErrorRunnable;
import app.session.ToastUtils;
import app.ui.widget.loading.LoadingHelper;

/**
 * Fragment showing one paged, pull-to-refresh list (pages from 1, PAGE_SIZE rows each). When its
 * view is made the hooks run in this order: initData (creates the presenter), then the presenter
 * is attached and observes the lifecycle, then initView, onInitView, onViewCreated2,
 * initAdapter, initEvent, initListener; then the first page is loaded. onLazyLoad runs each time
 * the fragment becomes visible with its view made. The hooks run once: a view made again (e.g.
 * by a pager) is the first one. "title" is the text shown when the list is empty.
 */
public abstract class BaseMyListMvpFragment<T extends MvpPresenter> extends Fragment
        implements LoadingView, PtrRecyclerView.RecyclerLoadListener {

    public static final int PAGE_SIZE = 10;

    public T presenter;
    public Context context;
    public FragmentActivity activity;
    public View rootView;
    public TitleView titleView;
    public PtrRecyclerView rcyLibListView;
    public EmptyLayout errorLibLayout;
    public MultiTypeAdapter2 adapter;
    public String title;
    /**
     * The page last asked for; handleData and handError read it to choose between first-page and
     * later-page handling.
     */
    public int page = 1;

    public static <T extends MvpPresenter> T getPresenter(BaseMyListMvpFragment<T> fragment) {
        return fragment.presenter;
    }

    public abstract void loadData(int page, int pageSize);

    public int getLayoutId() {
        return R.layout.fragment_base_my_list;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            // A pager makes the view again: the hooks ran once, so the same view is shown again.
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
            return rootView;
        }
        // Only on first creation: views are found through rootView because getView still returns
        // null inside onCreateView.
        rootView = inflater.inflate(getLayoutId(), container, false);
        titleView = rootView.findViewById(R.id.ttv_LibTitle);
        rcyLibListView = rootView.findViewById(R.id.rcy_LibListView);
        errorLibLayout = rootView.findViewById(R.id.error_LibLayout);
        errorLibLayout.setOnLayoutClickListener(new ErrorLayoutClickListener(this));
        // The list reports pull-to-refresh and load-more to onRefresh and onLoadMore here.
        rcyLibListView.setRecyclerLoadListener(this);
        // initData is where a subclass sets presenter; attaching happens only after it returns.
        initData();
        if (presenter != null) {
            presenter.attachView(this);
            if (presenter instanceof LifecycleObserver) {
                getLifecycle().addObserver((LifecycleObserver) presenter);
            }
        }
        initView();
        onInitView();
        onViewCreated2();
        initAdapter();
        initEvent();
        initListener();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs after every onCreateView, so page 1 is requested again even when a
        // reused rootView skipped the hooks.
        refresh();
        // The visible hint defaults to true, so outside a pager onLazyLoad runs once per view
        // creation.
        if (getUserVisibleHint()) {
            onLazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists the hint is only stored; onViewCreated checks it later.
        if (isVisibleToUser && rootView != null) {
            onLazyLoad();
        }
    }

    public void initData() {
    }

    public void initView() {
    }

    public void onInitView() {
    }

    public void onViewCreated2() {
    }

    public void initAdapter() {
    }

    public void initEvent() {
    }

    public void initListener() {
    }

    public void onLazyLoad() {
    }

    public int getPage() {
        return page;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNavigationTitle(String title) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle(title);
    }

    public void setAdapter(MultiTypeAdapter2 adapter) {
        this.adapter = adapter;
        rcyLibListView.setAdapter(adapter);
    }

    public void showPlaceResult(MultiTypeAdapter2 adapter) {
        setAdapter(adapter);
    }

    /**
     * Uses the adapter with the given rows first, e.g. headers kept above every first page.
     */
    public void setAdapter2(MultiTypeAdapter2 adapter, List items) {
        this.adapter = adapter;
        rcyLibListView.bindAdapter(adapter, items);
    }

    public void setLayoutManager2(RecyclerView.LayoutManager layoutManager) {
        rcyLibListView.setLayoutManager(layoutManager);
    }

    public void setCanRefresh2(boolean canRefresh) {
        rcyLibListView.setCanRefresh(canRefresh);
    }

    public void refresh() {
        page = 1;
        // Resets the list's own page counter too, so both agree that page 1 is loaded.
        rcyLibListView.currentPage = 1;
        loadData(page, PAGE_SIZE);
    }

    public void refreshData() {
        refresh();
    }

    public void reload() {
        errorLibLayout.setVisibility(View.GONE);
        rcyLibListView.setVisibility(View.VISIBLE);
        refresh();
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void onLoadMore(int page) {
        // page is stored before loading, so handleData and handError treat the reply as a later
        // page.
        this.page = page;
        loadData(page, PAGE_SIZE);
    }

    /**
     * Shows one page of rows; a full page means more may follow.
     */
    public void setData(List list) {
        handleData(list, 0);
    }

    /**
     * Like setData, where the first count rows are headers (kept above every first page) and the
     * rest are the page's records.
     */
    @SuppressWarnings("unchecked")
    public void handleData(List list, int count) {
        // Records are counted without the headers. With count 1 and 11 items, 10 records make
        // hasMore true. With count 0 and 8 items it is false, and a null list gives 0 minus count,
        // also false.
        boolean hasMore = (list == null ? 0 : list.size()) - count >= PAGE_SIZE;
        if (page == 1) {
            // The items are set even when the list is empty, so old rows are cleared before the
            // no-data layout shows.
            rcyLibListView.setItems(list, hasMore);
            if (list == null || list.isEmpty()) {
                showErrorLayout(EmptyLayout.NODATA);
                return;
            }
            errorLibLayout.setVisibility(View.GONE);
            rcyLibListView.setVisibility(View.VISIBLE);
        } else {
            rcyLibListView.appendItems(list, hasMore);
        }
        if (!hasMore) {
            // Any page that is not full, first or later, sets load-more status 3; an empty first
            // page has already returned.
            rcyLibListView.setLoadMoreStatus(3);
        }
    }

    @SuppressWarnings("unchecked")
    public void updateItem(int position, Object item) {
        List items = adapter.getItems();
        // Positions at or past the end of the adapter's items are ignored.
        if (position < items.size()) {
            items.set(position, item);
            adapter.notifyItemChanged(position);
        }
    }

    public void refreshItem(int position) {
        adapter.notifyItemChanged(position);
    }

    public void postLoadMoreStatus(int status) {
        rcyLibListView.setLoadMoreStatus(status);
    }

    public void showLoadMoreLoading() {
        // Ends any pull-to-refresh before the list shows its load-more loading state.
        rcyLibListView.refreshComplete();
        rcyLibListView.showLoadingMore();
    }

    public void showErrorLayout(int errorType) {
        // Posted to the main looper so presenters can report from other threads.
        new Handler(Looper.getMainLooper()).post(new ShowMyListErrorRunnable(this, errorType));
    }

    public void showToast(String msg) {
        ToastUtils.show(getContext(), msg, Toast.LENGTH_SHORT);
    }

    public void showMessage(String msg) {
        showToast(msg);
    }

    public void showMessage2(String msg) {
        showToast(msg);
    }

    public void showErrorMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(getActivity());
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide();
    }

    public void hideLoading2() {
        hideLoading();
    }

    @Override
    public void toLogin() {
        NavigationHelper.getInstance().navigateToLogin(getActivity());
        hideLoading();
    }

    @Override
    public void toSetPayPwd() {
        NavigationHelper.getInstance().navigateToResetPassword(getActivity());
        hideLoading();
    }

    @Override
    public void handError(int errorType) {
        hideLoading();
        // Ends pull-to-refresh first, since the failed request may have been a refresh.
        rcyLibListView.refreshComplete();
        // A failed first page gives way to the network error layout; a failed later page returns
        // the list to showLoadingMore and keeps the rows already shown.
        if (page == 1) {
            showErrorLayout(EmptyLayout.NETWORK_ERROR);
        } else {
            rcyLibListView.showLoadingMore();
        }
    }

    @Override
    public void onDestroy() {
        // Detaches before super.onDestroy so the presenter drops this fragment and its pending
        // requests.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
