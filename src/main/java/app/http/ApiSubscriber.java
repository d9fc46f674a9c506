/*
 * Shows and hides the view's loading state around a request. It redirects to login or to
 * pay-password setup when the reply carries those codes, and reports failures with an error code.
 */
package app.http;

import java.io.IOException;

import app.base.LoadingView;
import io.reactivex.observers.DisposableObserver;

/**
 * <p>请求回调: shows the view's loading state while the request runs, sends token and
 * pay-password refusals to the view, and reports errors to it.</p>
 *
 */
public class ApiSubscriber<T> extends DisposableObserver<T> {

    /**
     * The view may be null, and every call on it is guarded.
     */
    public LoadingView view;
    public boolean showLoading;

    public ApiSubscriber(LoadingView view) {
        this(view, true);
    }

    public ApiSubscriber(LoadingView view, boolean showLoading) {
        this.view = view;
        this.showLoading = showLoading;
    }

    @Override
    public void onStart() {
        if (showLoading && view != null) {
            view.showLoading();
        }
    }

    @Override
    public void onNext(T t) {
        // Loading is hidden before the code is checked. The hide in onComplete then runs again, so
        // hideLoading can be called twice per request.
        hide();
        // Only ApiResponse replies are inspected, and any other type passes through untouched.
        if (view != null && t instanceof ApiResponse) {
            int code = ((ApiResponse) t).getCode();
            if (code == ApiCodes.CODE_401001) {
                view.toLogin();
            } else if (code == ApiCodes.CODE_601001) {
                view.toSetPayPwd();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        hide();
        if (view != null) {
            // Network and IO failures report 1, and every other error reports ApiCodes.CODE_2.
            view.handError(e instanceof IOException ? 1 : ApiCodes.CODE_2);
        }
    }

    @Override
    public void onComplete() {
        hide();
    }

    private void hide() {
        if (showLoading && view != null) {
            view.hideLoading();
        }
    }
}
