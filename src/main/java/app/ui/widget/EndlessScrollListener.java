/*
 * Scroll listener that tells subclasses when to hide or show controls, what the running scroll
 * offsets are, and when the last item is visible so more can load. Each onScrolled refreshes the
 * first and last visible positions through updateLastVisible and passes the first to
 * onScrollDirection. It then updates the totals and checks for the end of the list.
 * onScrollStateChanged repeats the end check when scrolling stops, using the position stored by
 * the last onScrolled. Only linear, grid and staggered grid layout managers are accepted.
 */
package app.ui.widget;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public static final int THRESHOLD = 20;
    public static final int LAYOUT_LINEAR = 0;
    public static final int LAYOUT_GRID = 1;
    public static final int LAYOUT_STAGGERED = 2;
    /**
     * Set by updateLastVisible on each scroll; for staggered grids it is the largest last visible
     * position across all spans.
     */
    public int lastVisiblePosition;
    public int scrollDistance = 0;
    public boolean controlsVisible = true;
    /**
     * Running sums of dx and dy, clamped after each update so they never drop below zero.
     */
    public int totalDy = 0, totalDx = 0;

    public abstract void onHide();

    public abstract void onShow();

    public abstract void onLoadMore2();

    public abstract void onTotalScrolled(int dx, int dy);

    /**
     * GridLayoutManager is tested before LinearLayoutManager because it is a subclass of it and
     * would otherwise be reported as linear.
     */
    private int getLayoutManagerType(RecyclerView.LayoutManager layoutManager) {
        int lastVisibleItemPosition;
        if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = LAYOUT_GRID;
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = LAYOUT_LINEAR;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            lastVisibleItemPosition = LAYOUT_STAGGERED;
        } else {
            throw new RuntimeException(
                    "Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
        }
        return lastVisibleItemPosition;
    }

    /**
     * With the list idle, items on screen and the last item visible, this asks for more data.
     * onScrolled also asks, so onLoadMore2 can run several times for one end of the list, and
     * implementations must ignore repeats while a load runs.
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        if (visibleItemCount > 0 && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition >= totalItemCount - 1) {
            onLoadMore2();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        onScrollDirection(updateLastVisible(getLayoutManagerType(layoutManager), layoutManager, 0), dy);
        totalDy += dy;
        totalDx += dx;
        // For example, totalDy 10 followed by a scroll of dy -30 gives -20, which is reset to 0.
        if (totalDx < 0) {
            totalDx = 0;
        }
        if (totalDy < 0) {
            totalDy = 0;
        }
        onTotalScrolled(totalDx, totalDy);
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        if (visibleItemCount > 0 && lastVisiblePosition >= totalItemCount - 1) {
            onLoadMore2();
        }
    }

    /**
     * Stores the last visible position in lastVisiblePosition and returns the first visible
     * position, reusing the scrollState parameter as the result. For staggered grids both values
     * are maxima over the spans, and lastPositions is reused for both lookups.
     */
    private int updateLastVisible(int layoutType, RecyclerView.LayoutManager layoutManager, int scrollState) {
        switch (layoutType) {
            case LAYOUT_LINEAR:
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                scrollState = linearLayoutManager.findFirstVisibleItemPosition();
                break;
            case LAYOUT_GRID:
                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                lastVisiblePosition = gridLayoutManager.findLastVisibleItemPosition();
                scrollState = gridLayoutManager.findFirstVisibleItemPosition();
                break;
            case LAYOUT_STAGGERED:
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                if (lastPositions == null) {
                    lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                }
                lastPositions = staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
                lastVisiblePosition = findMaxPosition(lastPositions);
                staggeredGridLayoutManager.findFirstVisibleItemPositions(lastPositions);
                scrollState = findMaxPosition(lastPositions);
                break;
        }
        return scrollState;
    }

    public int[] lastPositions;

    /**
     * Returns the largest entry; the array needs at least one element.
     */
    private int findMaxPosition(int[] positions) {
        int maxPosition = positions[0];
        for (int position : positions) {
            maxPosition = Math.max(maxPosition, position);
        }
        return maxPosition;
    }

    private void onScrollDirection(int firstVisibleItem, int dy) {
        // At the top, onShow runs and controlsVisible becomes true, whatever distance has built
        // up.
        if (firstVisibleItem == 0) {
            if (!controlsVisible) {
                onShow();
                controlsVisible = true;
            }
        } else {
            // For example, after 25 px of downward scroll with controlsVisible true, onHide runs
            // and the count resets.
            if (scrollDistance > THRESHOLD && controlsVisible) {
                onHide();
                controlsVisible = false;
                scrollDistance = 0;
            } else if (scrollDistance < -THRESHOLD && !controlsVisible) {
                onShow();
                controlsVisible = true;
                scrollDistance = 0;
            }
        }
        // Distance builds only in the direction that would flip the current state, and it is
        // checked before this addition, so the change comes one event late: at 18 px, a 5 px
        // scroll makes 23 px, and only the next event hides.
        if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
            scrollDistance += dy;
        }
    }
}
