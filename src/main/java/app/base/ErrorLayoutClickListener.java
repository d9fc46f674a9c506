/*
 * Click handler for a list fragment's error layout. It logs the tap under the tag errorLibLayout
 * and then asks the fragment to reload.
 */
package app.base;

import android.view.View;

import app.session.Logger;
import app.ui.widget.click.BaseClickListener;

import com.mivaro.library.base.BaseMyListMvpFragment;

public class ErrorLayoutClickListener extends BaseClickListener {
  public final BaseMyListMvpFragment fragment;

  public ErrorLayoutClickListener(BaseMyListMvpFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onViewClick(View v) {
    Logger.log("errorLibLayout");
    fragment.reload();
  }
}
