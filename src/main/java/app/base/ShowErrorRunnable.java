/*
 * Runnable that puts a list activity into its error state. It hides loading, uses a non-empty
 * message as the no-data text, hides the list, and shows the error view with the captured error
 * type.
 */
package app.base;

import android.text.TextUtils;
import android.view.View;

import com.mivaro.library.base.BaseListMvpActivity;

public class ShowErrorRunnable implements Runnable {
  public final BaseListMvpActivity activity;
  public final String message;
  public final int errorType;


  public ShowErrorRunnable(BaseListMvpActivity activity, String message, int errorType) {
    this.activity = activity;
    this.message = message;
    this.errorType = errorType;
  }

  @Override
  public void run() {
    activity.hideLoading();
    // A null or empty message keeps whatever no-data text the error view already had.
    if (!TextUtils.isEmpty(message)) {
      activity.epl_ErrorView.setNoDataContent(message);
    }
    activity.rcy_ListView.setVisibility(View.GONE);
    activity.epl_ErrorView.setVisibility(View.VISIBLE);
    activity.epl_ErrorView.setErrorType(errorType);
  }
}
