package com.mivaro.library.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.base.LoadingView;
import app.base.MvpPresenter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the attached view and the requests started for it; both are dropped when the view is
 * detached or its owner is destroyed.
 */
public class BaseMvpPresenter<V extends LoadingView> implements MvpPresenter<V>, LifecycleObserver {

    public V view;
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The attached view, for the presenter's request callbacks.
     */
    public static <V extends LoadingView> V getView(BaseMvpPresenter<V> presenter) {
        return presenter.view;
    }

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // clear() disposes the pending requests but keeps the container usable, so after a new
        // attach the presenter can add requests again.
        disposables.clear();
        // After a detach the view is null, so request callbacks must check it before use.
        this.view = null;
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        detachView();
    }
}
