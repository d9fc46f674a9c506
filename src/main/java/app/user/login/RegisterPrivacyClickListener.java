/*
 * Opens the agreement screen from the registration page on a click.
 */
package app.user.login;

import android.content.Intent;
import android.view.View;

import com.dream.agriculture.user.RegisterActivity;
import com.dream.agriculture.user.privacy.RegisterPrivacyActivity;

import app.ui.widget.click.BaseClickListener;

/**
 * 查看用户协议界面
 * */
public class RegisterPrivacyClickListener extends BaseClickListener {

    public final RegisterActivity activity;

    public RegisterPrivacyClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        // The screen starts with no extras and no result request, so nothing flows back to this
        // listener or the form.
        activity.startActivity(new Intent(activity, RegisterPrivacyActivity.class));
    }
}
