package app.client.module.user.realname;

import android.view.View;

import com.dream.agriculture.user.realName.AuthPersonalActivity;

import app.user.contract.RealNameContract;

/**
 * 提交: without camera and microphone permission it asks for them again; with them it asks the
 * server for the face access token (name and ID number are checked when the token arrives).
 */
public class SubmitClickListener implements View.OnClickListener {
    public final AuthPersonalActivity activity;

    public SubmitClickListener(AuthPersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Set only when every requested permission was granted, so a partial grant leads here
        // again.
        if (!activity.permissionGranted) {
            AuthPersonalActivity.requestPermissionFor(activity);
            return;
        }
        ((RealNameContract.Presenter) AuthPersonalActivity.presenterOf(activity)).requestAccessToken();
    }
}
