/*
 * Builds a centered vertical column in code, holding an icon, a spinner and a gray caption, and
 * setErrorType switches which of them show and what the caption says. The click listener installed
 * at construction is an EmptyLayoutClickListener that is given this layout. Callers' listeners and
 * the clickable flag sit in public fields that the two static accessors expose. Loading is the
 * only state that shows the spinner, hides the icon and turns clickEnable off.
 */
package com.mivaro.library.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mivaro.library.R;

import app.ui.widget.EmptyLayoutClickListener;

/**
 * Stands in for a list that has nothing to show: a network error (click retries), loading, no
 * data (with its own text), or hidden.
 */
public class EmptyLayout extends LinearLayout {

    /**
     * Any other int passed to setErrorType behaves like NODATA: the layout is visible, the icon is
     * shown, clicks are enabled and the caption is noDataContent.
     */
    public static final int NETWORK_ERROR = 1;
    public static final int NETWORK_LOADING = 2;
    public static final int NODATA = 3;
    public static final int HIDE_LAYOUT = 4;

    public ImageView imageView;
    public ProgressBar progressBar;
    public TextView textView;
    public String noDataContent = "暂无数据";
    public boolean clickEnable = true;
    public OnClickListener listener;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        imageView = new ImageView(context);
        imageView.setImageResource(R.mipmap.empty_icon);
        addView(imageView);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        addView(progressBar);
        textView = new TextView(context);
        textView.setTextColor(Color.GRAY);
        textView.setGravity(Gravity.CENTER);
        addView(textView);
        // setOnLayoutClickListener only stores its listener in the field and never replaces this
        // one.
        setOnClickListener(new EmptyLayoutClickListener(this));
        textView.setText(noDataContent);
    }

    public static boolean isClickEnabled(EmptyLayout layout) {
        return layout.clickEnable;
    }

    public static OnClickListener getClickListener(EmptyLayout layout) {
        return layout.listener;
    }

    public void setOnLayoutClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public void setNoDataContent(String noDataContent) {
        this.noDataContent = noDataContent;
        // The caption changes at once, even while error or loading text is on screen.
        textView.setText(noDataContent);
    }

    public void setErrorType(int type) {
        // HIDE_LAYOUT still runs the lines below, so the hidden layout keeps the icon and
        // noDataContent ready for the next time it is shown.
        setVisibility(type == HIDE_LAYOUT ? GONE : VISIBLE);
        progressBar.setVisibility(type == NETWORK_LOADING ? VISIBLE : GONE);
        imageView.setVisibility(type == NETWORK_LOADING ? GONE : VISIBLE);
        clickEnable = type != NETWORK_LOADING;
        if (type == NETWORK_ERROR) {
            textView.setText(R.string.net_error_retry);
        } else if (type == NETWORK_LOADING) {
            textView.setText(R.string.loading);
        } else {
            textView.setText(noDataContent);
        }
    }
}
