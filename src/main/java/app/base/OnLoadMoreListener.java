/*
 * Callback interface for loading more data; it is called with a page value.
 */
package app.base;

/**
 * <p>加载更多监听器</p>
 *
 */
public interface OnLoadMoreListener {

    void onLoadMore(int page);
}
