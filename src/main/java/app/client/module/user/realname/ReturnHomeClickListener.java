/*
 * Sends the user from the verification success page back to the main tabs.
 */
package app.client.module.user.realname;

import android.view.View;

import com.dream.agriculture.MainTabActivity;
import com.dream.agriculture.user.realName.VerifySuccessActivity;

/**
 * Success page button that goes back to the main tabs.
 */
public class ReturnHomeClickListener implements View.OnClickListener {
    public final VerifySuccessActivity activity;

    public ReturnHomeClickListener(VerifySuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The success activity is passed as the context that starts MainTabActivity.
        MainTabActivity.startAction(activity);
    }
}
