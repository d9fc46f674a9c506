/*
 * Reacts to the end-of-list signal from EndlessScrollListener by requesting the next page from a
 * PtrRecyclerView's load listener; the hide, show and scroll callbacks only log. It advances the
 * currentPage that RefreshListener resets to 1, and it marks the view as loading before asking for
 * the page.
 */
package app.ui.widget;

import android.util.Log;

import com.mivaro.library.view.PtrRecyclerView;

public class ScrollAdapter extends EndlessScrollListener {

    public final PtrRecyclerView recyclerView;

    public ScrollAdapter(PtrRecyclerView recyclerView){
        this.recyclerView=recyclerView;
    }


    @Override
    public void onLoadMore2() {
        Log.e("PtrScroll", "onBottom: ");
        // Only while the footer offers more (status 2) and no page is on its way: the scroll
        // events keep coming while the footer stays in sight.
        if (PtrRecyclerView.isCanLoadMore(recyclerView) && !recyclerView.isLoading()
                && recyclerView.loadMoreItem != null && recyclerView.loadMoreItem.status == 2) {
            // The page is advanced before the request so the listener gets the new number: after a
            // refresh to page 1, the first call asks for page 2.
            recyclerView.currentPage++;
            if (PtrRecyclerView.getRecyclerLoadListener(recyclerView) != null) {
                if (PtrRecyclerView.getItems(recyclerView) != null &&
                        PtrRecyclerView.getItems(recyclerView).size() > 0 &&
                        PtrRecyclerView.getItems(recyclerView).contains(recyclerView.loadMoreItem)) {
                    recyclerView.loadMoreItem.status = 2;
                }
                // The loading flag is set before onLoadMore, so the request is already marked in
                // flight when the listener runs.
                recyclerView.loading = true;
                PtrRecyclerView.getRecyclerLoadListener(recyclerView).onLoadMore(recyclerView.currentPage);
            }
        }
    }

    @Override
    public void onHide() {
        Log.e("PtrScroll", "onScrollDown: " );
    }

    @Override
    public void onShow() {
        Log.e("PtrScroll", "onScrollUp: " );
    }

    @Override
    public void onTotalScrolled(int dx, int dy) {
        Log.e("PtrScroll", "onScrolled: ");
    }
}
