/*
 * Gives a fragment a paged list that shares its layout resource with BaseListMvpActivity. initView
 * finds the list and error views and makes the fragment the target of scrolls and error-layout
 * taps, and handError swaps in the error layout. reload restores the list and resets page to 1,
 * then calls the onRetry hook from BaseMvpFragment.
 */
package com.mivaro.library.base;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.library.R;
import com.mivaro.library.view.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

import app.base.FragmentErrorRunnable;
import app.base.FragmentLoadMoreListener;
import app.base.FragmentReloadClickListener;
import app.base.MvpPresenter;
import app.base.OnLoadMoreListener;
import app.session.model.LoadMoreItem;

/**
 * Fragment twin of BaseListMvpActivity: one paged list, with the error layout in its place after
 * an error. Scrolling to the end asks for the next page; a tap on the error layout reloads page 1.
 */
public abstract class BaseListMvpFragment<T extends MvpPresenter> extends BaseMvpFragment<T> implements OnLoadMoreListener {

    public RecyclerView rcy_ListView;
    public EmptyLayout epl_ErrorView;
    public int page = 1;
    public LoadMoreItem loadMoreItem = new LoadMoreItem();
    public List<Object> datas = new ArrayList<>();

    public static List<Object> getDatas(BaseListMvpFragment fragment) {
        return fragment.datas;
    }

    /**
     * The fragment answers load-more itself.
     */
    public static <T extends MvpPresenter> OnLoadMoreListener getPresenter(BaseListMvpFragment<T> fragment) {
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_list;
    }

    @Override
    public void initView() {
        rcy_ListView = (RecyclerView) findViewById(R.id.rcy_ListView);
        epl_ErrorView = (EmptyLayout) findViewById(R.id.epl_ErrorView);
        // Taps on the error layout and scrolling near the end both come back to this fragment
        // through these listeners.
        epl_ErrorView.setOnLayoutClickListener(new FragmentReloadClickListener(this));
        rcy_ListView.addOnScrollListener(new FragmentLoadMoreListener(this));
    }

    @Override
    public void handError(int errorType) {
        super.handError(errorType);
        // After the parent's handling, this always posts the network error layout to the main
        // thread, whatever rows are already shown and whatever errorType is.
        new Handler(Looper.getMainLooper()).post(new FragmentErrorRunnable(this, EmptyLayout.NETWORK_ERROR));
    }

    public void reload() {
        epl_ErrorView.setVisibility(View.GONE);
        rcy_ListView.setVisibility(View.VISIBLE);
        // page is reset before onRetry, so a subclass loading from page sees 1.
        page = 1;
        onRetry();
    }
}
