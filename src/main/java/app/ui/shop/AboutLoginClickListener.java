/*
 * Click handler on the about screen that opens the verification-code login screen through its
 * static startAction, using the held about activity as the launching context.
 */
package app.ui.shop;

import android.view.View;

import com.dream.agriculture.user.VerificationCodeLoginActivity;
import com.dream.agriculture.user.view.subpage.AboutActivity;

public class AboutLoginClickListener implements View.OnClickListener {

    public final AboutActivity activity;

    public AboutLoginClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VerificationCodeLoginActivity.startAction(activity);
    }
}
