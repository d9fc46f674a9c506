/*
 * Attaches a scroll listener that asks the callback for more items once the list nears its end;
 * the callback's own loading flag is the only guard against repeated requests.
 */
package app.ui.widget;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LoadMoreScrollHelper {
    public final LoadMoreCallback callback;

    public LoadMoreScrollHelper(LoadMoreCallback callback) {
        this.callback = callback;
    }

    /**
     * The view must already have a LinearLayoutManager or a subclass of it; the manager is
     * captured now, so a later replacement is not seen.
     */
    public void attachTo(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(layoutManager, callback));
    }

    private static class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
        public static final int PREFETCH_THRESHOLD = 6;
        public final LinearLayoutManager layoutManager;
        public final LoadMoreCallback callback;

        public LoadMoreScrollListener(LinearLayoutManager layoutManager, LoadMoreCallback callback) {
            this.layoutManager = layoutManager;
            this.callback = callback;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy < 0 || callback.isLoading()) {
                return;
            }

            int totalItems = layoutManager.getItemCount();
            // With 50 items, a last fully visible position of 44 meets 50 - 6 = 44 and triggers a
            // load. With 5 or fewer items the bound is -1 or lower, so the check holds even when
            // no item is fully visible.
            boolean shouldLoadMore = layoutManager.findLastCompletelyVisibleItemPosition() >= totalItems - PREFETCH_THRESHOLD;

            if (shouldLoadMore) {
                callback.onLoadMore();
            }
        }
    }

    public interface LoadMoreCallback {

        boolean isLoading();

        void onLoadMore();
    }
}
