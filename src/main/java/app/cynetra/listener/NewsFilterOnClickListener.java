/*
 * Click handler that calls FarSourceNewsActivity.navigatePage with true;
 * NewsFilterOffClickListener passes false instead.
 */
package app.cynetra.listener;

import android.view.View;

import com.dream.agriculture.cynetra.FarSourceNewsActivity;

public class NewsFilterOnClickListener implements View.OnClickListener {
    public final FarSourceNewsActivity activity;

    public NewsFilterOnClickListener(FarSourceNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FarSourceNewsActivity.navigatePage(activity, true);
    }
}
