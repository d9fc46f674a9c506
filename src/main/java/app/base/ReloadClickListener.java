/*
 * Click listener that calls reload on the given list activity, whichever view was clicked.
 */
package app.base;

import android.view.View;

import com.mivaro.library.base.BaseListMvpActivity;

public class ReloadClickListener implements View.OnClickListener {
  public final BaseListMvpActivity activity;

  public ReloadClickListener(BaseListMvpActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.reload();
  }
}
