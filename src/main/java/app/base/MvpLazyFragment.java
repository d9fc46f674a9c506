/*
 * Lazy-loading fragment that owns a presenter. onCreate lets the subclass create it, registers it
 * as a lifecycle observer when it is a BaseMvpPresenter, and attaches this fragment as its view.
 * The LoadingView callbacks show or hide the shared loading helper, navigate to login or password
 * reset, or show the network-error toast.
 */
package app.base;

import android.os.Bundle;

import com.mivaro.library.base.BaseMvpPresenter;

import app.ui.widget.loading.LoadingHelper;

public abstract class MvpLazyFragment<T extends MvpPresenter> extends LazyLoadFragment implements LoadingView {
  public T presenter;
  public abstract void initPresenter();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // initPresenter must assign presenter here; if it stays null, the observer and attach steps
    // are skipped.
    initPresenter();
    if (presenter instanceof BaseMvpPresenter) {
      getLifecycle().addObserver((androidx.lifecycle.LifecycleObserver) presenter);
    }
    if (presenter != null) {
      presenter.attachView(this);
    }
  }

  @Override
  public void showLoading() {
    LoadingHelper.show(getActivity());
  }

  @Override
  public void toLogin() {
    NavigationHelper.getInstance().navigateToLogin(getActivity());
    hideLoading();
  }

  @Override
  public void toSetPayPwd() {
    NavigationHelper.getInstance().navigateToResetPassword(getActivity());
    hideLoading();
  }

  @Override
  public void handError(int errorType) {
    showNetError();
  }

  @Override
  public void hideLoading() {
    LoadingHelper.hide();
  }
}
