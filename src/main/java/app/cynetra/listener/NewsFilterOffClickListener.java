/*
 * Click handler that calls FarSourceNewsActivity.navigatePage with false;
 * NewsFilterOnClickListener is the same handler passing true.
 */
package app.cynetra.listener;

import android.view.View;

import com.dream.agriculture.cynetra.FarSourceNewsActivity;

public class NewsFilterOffClickListener implements View.OnClickListener {
    public final FarSourceNewsActivity activity;

    public NewsFilterOffClickListener(FarSourceNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FarSourceNewsActivity.navigatePage(activity, false);
    }
}
