/*
 * Click handler that closes the test tab activity's dialog and opens the personal real-name
 * authentication screen.
 */
package app.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dream.agriculture.MainTabActivityTest;
import com.dream.agriculture.user.realName.AuthPersonalActivity;

public class AuthPersonalListener implements View.OnClickListener {
    public final MainTabActivityTest activity;
    public final Context context;

    public AuthPersonalListener(MainTabActivityTest activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // The dialog field is read at click time, so it must be set by then; context must be an
        // Activity, or the cast below throws ClassCastException.
        activity.dialog.dismiss();
        Intent intent = new Intent(context, AuthPersonalActivity.class);
        ((Activity) context).startActivity(intent);
    }
}
