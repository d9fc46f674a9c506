/*
 * Click handler on the about screen that opens PrivacyActivity through an explicit intent, using
 * the held about activity as both the intent's context and the launcher.
 */
package app.ui.shop;

import android.content.Intent;
import android.view.View;

import com.dream.agriculture.user.privacy.PrivacyActivity;
import com.dream.agriculture.user.view.subpage.AboutActivity;

public class AboutPrivacyClickListener implements View.OnClickListener {

    public final AboutActivity activity;

    public AboutPrivacyClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, PrivacyActivity.class));
    }
}
