/*
 * Runnable that hides a fragment's list and shows its error layout with the captured error type.
 * When the fragment's title is not empty, it becomes the no-data text.
 */
package app.base;

import android.text.TextUtils;
import android.view.View;

import com.mivaro.library.base.BaseMyListMvpFragment;

public class ShowMyListErrorRunnable implements Runnable {
  public final BaseMyListMvpFragment fragment;
  public final int errorType;

  public ShowMyListErrorRunnable(BaseMyListMvpFragment fragment, int errorType) {
    this.fragment = fragment;
    this.errorType = errorType;
  }

  @Override
  public void run() {
    fragment.rcyLibListView.setVisibility(View.GONE);
    // The title is read when the runnable runs, not when it was built.
    if (!TextUtils.isEmpty(fragment.title)) {
      fragment.errorLibLayout.setNoDataContent(fragment.title);
    }
    fragment.errorLibLayout.setVisibility(View.VISIBLE);
    fragment.errorLibLayout.setErrorType(errorType);
  }
}
