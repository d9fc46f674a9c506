/*
 * Click handler on the about screen that starts PremissPrivacyActivity with an explicit intent;
 * the held about activity is both the intent's context and the launcher, and the clicked view is
 * ignored.
 */
package app.ui.shop;

import android.content.Intent;
import android.view.View;

import com.dream.agriculture.user.privacy.PremissPrivacyActivity;
import com.dream.agriculture.user.view.subpage.AboutActivity;

public class AboutPremissPrivacyClickListener implements View.OnClickListener {

    public final AboutActivity activity;

    public AboutPremissPrivacyClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, PremissPrivacyActivity.class));
    }
}
