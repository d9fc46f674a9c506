/*
 * Shows the empty layout of HomeFragmentNew with a message and error type that are captured at
 * construction and applied when run.
 */
package app.cynetra.listener;

import android.text.TextUtils;
import android.view.View;

import com.dream.agriculture.cynetra.HomeFragmentNew;

public class HomeNewEmptyRunnable implements Runnable {

    public final HomeFragmentNew fragment;
    public final String text;
    public final int errorType;

    public HomeNewEmptyRunnable(HomeFragmentNew homeFragment, String text, int errorType) {
        this.fragment = homeFragment;
        this.text = text;
        this.errorType = errorType;
    }

    @Override
    public void run() {
        // A null or empty text keeps the message already in the layout; visibility and error type
        // are set in every case.
        if (!TextUtils.isEmpty(text)) {
            fragment.emptyLayout.setNoDataContent(text);
        }
        fragment.emptyLayout.setVisibility(View.VISIBLE);
        fragment.emptyLayout.setErrorType(errorType);
    }
}
