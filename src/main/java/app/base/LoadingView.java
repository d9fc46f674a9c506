/*
 * View contract for loading display, login and pay-password redirects, and error handling.
 */
package app.base;

public interface LoadingView {
  void showLoading();

  void hideLoading();

  void toLogin();

  void toSetPayPwd();

  void handError(int errorType);
}
