/*
 * Presenter contract: attach a view with loading support, then detach it later.
 */
package app.base;

public interface MvpPresenter<T extends LoadingView> {
  void attachView(T view);

  void detachView();
}
