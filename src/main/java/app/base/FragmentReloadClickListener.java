/*
 * Click listener that calls reload on the given list fragment, whichever view was clicked.
 */
package app.base;

import android.view.View;

import com.mivaro.library.base.BaseListMvpFragment;

public class FragmentReloadClickListener implements View.OnClickListener {
  public final BaseListMvpFragment fragment;

  public FragmentReloadClickListener(BaseListMvpFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.reload();
  }
}
