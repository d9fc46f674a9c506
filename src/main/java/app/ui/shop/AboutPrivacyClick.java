/*
 * Click handler that opens the privacy terms screen over the about screen, using the held activity
 * both as the intent's context and as the caller that starts it.
 */
package app.ui.shop;

import android.content.Intent;
import android.view.View;

import com.dream.agriculture.user.privacy.RegisterPrivacyActivity;
import com.dream.agriculture.user.view.subpage.AboutActivity;

/** 隐私条款 */
public class AboutPrivacyClick implements View.OnClickListener {

    public final AboutActivity activity;

    public AboutPrivacyClick(AboutActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, RegisterPrivacyActivity.class));
    }
}
