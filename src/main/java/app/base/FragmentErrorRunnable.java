/*
 * Runnable that switches a list fragment into its error state. It hides the list, shows the error
 * view and passes it the error type captured at construction.
 */
package app.base;

import android.view.View;

import com.mivaro.library.base.BaseListMvpFragment;

public class FragmentErrorRunnable implements Runnable {
  public final BaseListMvpFragment fragment;
  public final int errorType;

  public FragmentErrorRunnable(BaseListMvpFragment fragment, int errorType) {
    this.fragment = fragment;
    this.errorType = errorType;
  }

  @Override
  public void run() {
    fragment.rcy_ListView.setVisibility(View.GONE);
    fragment.epl_ErrorView.setVisibility(View.VISIBLE);
    fragment.epl_ErrorView.setErrorType(errorType);
  }
}
