/*
 * Endless-scroll listener for a list activity. When more rows are needed, it marks the activity's
 * load-more footer item with status 2 if that item is in the list. It then asks the presenter, if
 * one exists, to load the activity's current page.
 */
package app.base;

import app.ui.widget.EndlessScrollListener;

import com.mivaro.library.base.BaseListMvpActivity;

public class ActivityLoadMoreListener extends EndlessScrollListener {
  public final BaseListMvpActivity activity;

  public ActivityLoadMoreListener(BaseListMvpActivity activity) {
    this.activity = activity;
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
    // The size check short-circuits, so an empty list skips the contains scan.
    if (BaseListMvpActivity.getDatas(activity).size() > 0 && BaseListMvpActivity.getDatas(activity).contains(activity.loadMoreItem)) {
      activity.loadMoreItem.status = 2;
    }
    if (BaseListMvpActivity.getPresenter(activity) != null) {
      BaseListMvpActivity.getPresenter(activity).onLoadMore(activity.page);
    }
  }
}
