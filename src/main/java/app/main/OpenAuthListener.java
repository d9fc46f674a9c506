/*
 * Click handler that dismisses the given dialog and opens the personal real-name authentication
 * screen from the given context.
 */
package app.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dream.agriculture.MainTabActivity;
import com.dream.agriculture.user.realName.AuthPersonalActivity;

public class OpenAuthListener implements View.OnClickListener {
    public final MainTabActivity activity;
    public final AlertDialog dialog;
    public final Context context;

    public OpenAuthListener(MainTabActivity activity, AlertDialog dialog, Context context) {
        this.activity = activity;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The context must be an Activity, since startActivity is called on it after a cast that
        // otherwise throws ClassCastException.
        Intent intent = new Intent(context, AuthPersonalActivity.class);
        ((Activity) context).startActivity(intent);
    }
}
