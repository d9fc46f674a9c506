/*
 * Click handler that closes the test tab activity's dialog, opens the verification code login
 * screen, and finishes the calling activity.
 */
package app.main;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.dream.agriculture.MainTabActivityTest;
import com.dream.agriculture.user.VerificationCodeLoginActivity;

public class VerificationLoginListener implements View.OnClickListener {
    public final MainTabActivityTest activity;
    public final Context context;

    public VerificationLoginListener(MainTabActivityTest activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
        // context must be an Activity: it both starts the login screen and is finished right
        // afterwards.
        VerificationCodeLoginActivity.startAction((Activity) context);
        ((Activity) context).finish();
    }
}
