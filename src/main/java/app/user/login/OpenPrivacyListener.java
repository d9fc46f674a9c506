/*
 * Opens the registration privacy screen when its link on the verification-code login screen is
 * tapped, through SingleClickListener's onSingleClick hook.
 */
package app.user.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dream.agriculture.user.VerificationCodeLoginActivity;
import com.dream.agriculture.user.privacy.RegisterPrivacyActivity;

import app.ui.widget.click.SingleClickListener;

public class OpenPrivacyListener extends SingleClickListener {

    public final VerificationCodeLoginActivity verificationCodeLoginActivity;

    public OpenPrivacyListener(VerificationCodeLoginActivity verificationCodeLoginActivity) {
        this.verificationCodeLoginActivity = verificationCodeLoginActivity;
    }

    @Override
    public void onSingleClick(View v) {
        // The login activity is both the Intent's Context and the launcher, so the privacy screen
        // opens on top of it and the login screen stays below on the back stack.
        Activity activity =((VerificationCodeLoginActivity)verificationCodeLoginActivity);
        activity.startActivity(new Intent(activity, RegisterPrivacyActivity.class));
    }
}
