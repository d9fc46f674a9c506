/*
 * Plain click handler on the auth result screen that calls navigateToMain, so it and the title bar
 * back icon leave the same way.
 */
package app.ui.shop;

import android.view.View;

import com.dream.agriculture.user.view.subpage.AuthResultActivity;

/** 返回按钮 */
public class AuthResultClick implements View.OnClickListener {

    public final AuthResultActivity activity;

    public AuthResultClick(AuthResultActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        activity.navigateToMain();
    }
}
