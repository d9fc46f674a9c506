package com.mivaro.library.base;

import android.content.Context;

import androidx.annotation.NonNull;

import app.base.MvpLazyFragment;
import app.base.MvpPresenter;

/**
 * Fragment with a presenter: createPresenter runs in onCreate (then the presenter is attached),
 * initView and initData when the view is made. onRetry is the hook of a retry after an error.
 */
public abstract class BaseMvpFragment<T extends MvpPresenter> extends MvpLazyFragment<T> {

    public Context context;

    public static <T extends MvpPresenter> T getPresenter(BaseMvpFragment<T> fragment) {
        return fragment.presenter;
    }

    public abstract void createPresenter();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void initPresenter() {
        // Subclasses create the presenter here, through the abstract createPresenter.
        createPresenter();
    }

    @Override
    public void initViews() {
        // initViews only forwards to initView, so subclasses override initView.
        initView();
    }

    public void initView() {
    }

    @Override
    public void loadData() {
    }

    public void showMessage(String msg) {
        showToast(msg);
    }

    public void onRetry() {
    }
}
