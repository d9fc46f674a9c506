/*
 * Title-bar left-icon handler that finishes the given list activity, closing that screen.
 */
package app.base;

import com.mivaro.library.base.BaseListMvpActivity;
import com.mivaro.library.view.TitleView;

public class TitleBackListener implements TitleView.OnIvLeftClickedListener {
  public final BaseListMvpActivity activity;

  public TitleBackListener(BaseListMvpActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick() {
    activity.finish();
  }
}
