/*
 * Search input strip: an edit text with a clear icon and a search button that reports to one
 * SearchBoxListener. onFinishInflate looks up the children, makes this view their click, text,
 * touch and editor-action listener, requests focus, adds a layout listener and posts a
 * SearchBoxRunnable 600 ms later on the main looper. Typing updates the clear icon and reports
 * onSearchCleared once the text is empty. The search button or the keyboard's search action runs
 * submitSearch, which trims the text, rejects it if empty, hides the keyboard and reports
 * onSearchSubmitted. This class only reads keyboardVisible; hideKeyboard does nothing while it is
 * false.
 */
package com.dream.agriculture.farmresource.search.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.dream.agriculture.R;

import app.search.widget.SearchBoxLayoutListener;
import app.search.widget.SearchBoxRunnable;
import app.services.NetworkUtils;

public class SearchBoxView extends LinearLayout implements View.OnClickListener, TextWatcher, View.OnTouchListener,
        TextView.OnEditorActionListener {

    public EditText searchEditText;
    public TextView searchButton;
    public ImageView clearButton;

    public Activity activity;
    public boolean keyboardVisible;

    public SearchBoxListener searchListener;

    public SearchBoxView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The cast means this view can only be inflated with an Activity context; any other
        // context throws ClassCastException here.
        activity = (Activity) context;
    }

    public static Activity getActivity(SearchBoxView view) {
        return view.activity;
    }

    /**
     * Static entry point so helper classes outside this class can reach the private showKeyboard.
     */
    public static void requestKeyboard(SearchBoxView view) {
        view.showKeyboard();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        searchEditText = findViewById(R.id.text);
        searchEditText.setOnEditorActionListener(this);

        clearButton = findViewById(R.id.clear);
        searchButton = findViewById(R.id.search);
        clearButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);

        searchEditText.addTextChangedListener(this);
        searchEditText.setOnTouchListener(this);

        searchEditText.setFocusable(true);
        searchEditText.setFocusableInTouchMode(true);
        searchEditText.requestFocus();
        searchEditText.getViewTreeObserver().addOnGlobalLayoutListener(new SearchBoxLayoutListener(this));

        Handler handler = new Handler(Looper.getMainLooper());
        // Runs on the main looper after a 600 ms delay, not during inflation.
        handler.postDelayed(new SearchBoxRunnable(this), 600);
    }

    private void showKeyboard() {
        searchEditText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(searchEditText, 0);
    }

    private void hideKeyboard() {
        if (!keyboardVisible) {
            return;
        }
        InputMethodManager imi = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        searchEditText.clearFocus();
        // Focus moves to the root view before the window token is read, so getCurrentFocus refers
        // to that view rather than the edit text.
        searchEditText.getRootView().requestFocus();
        imi.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        updateClearButton(text);
    }

    @Override
    public void onClick(View view) {
        if (view == clearButton) {
            // Setting empty text fires afterTextChanged, which hides the icon and calls
            // onSearchCleared before the keyboard is reopened.
            searchEditText.setText("");
            searchEditText.setSelection(0);
            clearButton.setVisibility(View.GONE);
            showKeyboard();
        }
        if (view == searchButton) {
            submitSearch();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        showKeyboard();
        searchEditText.setCursorVisible(true);
        String text = searchEditText.getText().toString();
        int visibility = TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE;
        clearButton.setVisibility(visibility);
        // Returning false lets the edit text still handle the touch itself, for example to place
        // the cursor.
        return false;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            submitSearch();
        }
        // Returning false leaves the editor's default handling of the action in place.
        return false;
    }

    public void setSearchText(String text) {
        // Null or empty text is ignored, so the current text and keyboard state remain.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // setText also fires afterTextChanged, which shows the clear icon for non-empty text.
        searchEditText.setText(text);
        searchEditText.setSelection(text.length());
        searchEditText.clearFocus();
        hideKeyboard();
    }

    private void submitSearch() {
        // Surrounding spaces are trimmed: "  corn " is submitted as "corn", while "   " becomes
        // empty and is rejected with a toast.
        String key = searchEditText.getText().toString().trim();

        if (TextUtils.isEmpty(key)) {
            Toast.makeText(activity, "输入不能为空噢...", Toast.LENGTH_SHORT).show();
            return;
        }
        // The network check only shows a toast; the keyboard is still hidden and the search still
        // submitted.
        if (NetworkUtils.isNoNetwork()) {
            Toast.makeText(activity, "请检查网络", Toast.LENGTH_SHORT).show();
        }
        hideKeyboard();
        // With no listener set, a submit only hides the keyboard.
        if (searchListener != null) {
            searchListener.onSearchSubmitted(key);
        }
    }

    private void updateClearButton(String text) {
        // Clearing by any path, including typing or setText, reports onSearchCleared each time the
        // text becomes empty.
        if (TextUtils.isEmpty(text)) {
            clearButton.setVisibility(View.GONE);
            if (searchListener != null) {
                searchListener.onSearchCleared();
            }
        } else {
            clearButton.setVisibility(View.VISIBLE);
        }
    }

    public void setSearchListener(SearchBoxListener listener) {
        searchListener = listener;
    }

    public interface SearchBoxListener {
        void cancel();

        void onSearchSubmitted(String key);

        void onSearchCleared();
    }

}
