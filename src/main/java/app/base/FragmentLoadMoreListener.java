/*
 * Endless-scroll listener for a list fragment. It advances the page, marks the load-more footer
 * item with status 2 when it is listed, then asks any presenter for that page.
 */
package app.base;

import app.ui.widget.EndlessScrollListener;

import com.mivaro.library.base.BaseListMvpFragment;

public class FragmentLoadMoreListener extends EndlessScrollListener {
  public final BaseListMvpFragment fragment;

  public FragmentLoadMoreListener(BaseListMvpFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onShow() {

  }

  @Override
  public void onHide() {

  }

  @Override
  public void onTotalScrolled(int totalDy, int dy) {

  }

  @Override
  public void onLoadMore2() {
    // The page moves before the request, so starting from page 1 the first load-more asks for page
    // 2.
    fragment.page++;
    if (BaseListMvpFragment.getDatas(fragment).size() > 0 && BaseListMvpFragment.getDatas(fragment).contains(fragment.loadMoreItem)) {
      fragment.loadMoreItem.status = 2;
    }
    if (BaseListMvpFragment.getPresenter(fragment) != null) {
      BaseListMvpFragment.getPresenter(fragment).onLoadMore(fragment.page);
    }
  }
}
