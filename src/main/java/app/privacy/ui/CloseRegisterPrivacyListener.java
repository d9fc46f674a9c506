/*
 * Click handler that finishes the given RegisterPrivacyActivity on any click, and holds that
 * activity for as long as the listener lives.
 */
package app.privacy.ui;

import android.view.View;

import com.dream.agriculture.user.privacy.RegisterPrivacyActivity;

public class CloseRegisterPrivacyListener implements View.OnClickListener {

    public final RegisterPrivacyActivity activity;

    public CloseRegisterPrivacyListener(RegisterPrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
