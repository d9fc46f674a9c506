/*
 * Base for activities driven by a presenter. It keeps a Session for loading, attaches the
 * presenter between view binding and the view hooks, and detaches it on destroy. It also answers
 * the LoadingView callbacks presenters use: the loading indicator, navigation to login or password
 * reset, and a toast on network errors.
 */
package com.mivaro.library.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleObserver;

import app.base.LoadingView;
import app.base.MvpPresenter;
import app.base.NavigationHelper;
import app.session.Session;
import app.session.ToastUtils;
import app.ui.widget.loading.LoadingHelper;

/**
 * Activity with a presenter. After the layout is bound the hooks run in this order: parseIntent,
 * handleIntent, initStatusBar, initViews (creates the presenter), initPresenter, then the
 * presenter is attached and observes the lifecycle, then initView, setupViews, setUpViews,
 * initWidgets, initListener, initData, loadData. preInit runs before the layout is set.
 */
public abstract class BaseMvpActivity<T extends MvpPresenter> extends BaseActivity implements LoadingView, View.OnClickListener {

    public T presenter;
    public AppCompatActivity mActivity;
    public Session loadingDialog;

    public static <T extends MvpPresenter> T getPresenter(BaseMvpActivity<T> activity) {
        return activity.presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // These fields are set and preInit runs before super.onCreate, so before the layout
        // exists; preInit must not touch views.
        mActivity = this;
        loadingDialog = Session.getInstance(this);
        preInit();
        super.onCreate(savedInstanceState);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initAll(Bundle savedInstanceState) {
        // Replaces BaseActivity's initAll with the longer hook sequence; initData(Bundle) there
        // still calls initData().
        parseIntent(getIntent());
        handleIntent(getIntent());
        initStatusBar();
        initViews();
        initPresenter();
        // A null presenter is allowed: activities without one skip attaching and lifecycle
        // observing.
        if (presenter != null) {
            presenter.attachView(this);
            // A presenter that observes the lifecycle, such as BaseMvpPresenter, also detaches
            // itself on ON_DESTROY, next to the detach in onDestroy here.
            if (presenter instanceof LifecycleObserver) {
                getLifecycle().addObserver((LifecycleObserver) presenter);
            }
        }
        initView();
        setupViews();
        setUpViews();
        initWidgets();
        initListener();
        initData(savedInstanceState);
        loadData();
    }

    public void initViews() {
    }

    public void preInit() {
    }

    public void parseIntent(Intent intent) {
    }

    public void handleIntent(Intent intent) {
    }

    public void initStatusBar() {
    }

    public void initPresenter() {
    }

    public void initView() {
    }

    public void setupViews() {
    }

    public void setUpViews() {
    }

    public void loadData() {
    }

    public void showToast(String msg) {
        ToastUtils.show(this, msg, Toast.LENGTH_SHORT);
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden for the window of the given view, so the view must be attached to
        // get a token.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide();
    }

    @Override
    public void toLogin() {
        // Navigation is started first, and then the loading indicator is hidden so it does not
        // stay over the next screen.
        NavigationHelper.getInstance().navigateToLogin(this);
        hideLoading();
    }

    @Override
    public void toSetPayPwd() {
        NavigationHelper.getInstance().navigateToResetPassword(this);
        hideLoading();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void handError(int errorType) {
        hideLoading();
        // The same network message is shown for every errorType.
        showToast(getString(com.mivaro.library.R.string.net_error));
    }

    @Override
    public void onDestroy() {
        // Detaching before super.onDestroy clears the presenter's pending requests while the
        // activity still exists.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
