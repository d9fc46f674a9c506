/*
 * Click handler that finishes the PrivacyActivity it was given on any click, ignoring which view
 * fired the event.
 */
package app.privacy.ui;

import android.view.View;

import com.dream.agriculture.user.privacy.PrivacyActivity;

public class ClosePrivacyListener implements View.OnClickListener {

    public final PrivacyActivity activity;

    public ClosePrivacyListener(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
