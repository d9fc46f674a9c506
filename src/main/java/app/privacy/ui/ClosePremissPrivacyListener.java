/*
 * Click handler that finishes the PremissPrivacyActivity it was built with, whatever view fired
 * the click.
 */
package app.privacy.ui;

import android.view.View;

import com.dream.agriculture.user.privacy.PremissPrivacyActivity;

public class ClosePremissPrivacyListener implements View.OnClickListener {

    public final PremissPrivacyActivity activity;

    public ClosePremissPrivacyListener(PremissPrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
