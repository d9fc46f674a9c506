package com.mivaro.library.base;

import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Sets the layout of getLayoutId, binds its views, then runs the hooks: initData(Bundle) (which
 * calls initData()), initWidgets(), initListener().
 */
public abstract class BaseActivity extends AppCompatActivity {

    public int mScreenWidth;
    public int mScreenHeight;

    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen size is read before the layout is set, so every hook run from initAll can
        // already use mScreenWidth and mScreenHeight.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        mScreenWidth = metrics.widthPixels;
        mScreenHeight = metrics.heightPixels;
        setContentView(getLayoutId());
        // Views are bound before initAll, so the hooks can use the bound fields.
        ButterKnife.bind(this);
        initAll(savedInstanceState);
    }

    /**
     * Runs the hooks once the views are bound.
     */
    public void initAll(Bundle savedInstanceState) {
        initData(savedInstanceState);
        initWidgets();
        initListener();
    }

    public void initData(Bundle savedInstanceState) {
        initData();
    }

    public void initData() {
    }

    public void initWidgets() {
    }

    public void initListener() {
    }
}
