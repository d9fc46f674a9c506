/*
 * Debounced click handler that opens real-name authentication for a result under
 * AUTH_PERSONAL_REQUEST, the same code the phone-modify click uses, so both returns arrive under
 * one request code.
 */
package app.ui.shop;

import android.content.Intent;
import android.view.View;

import com.dream.agriculture.user.realName.AuthPersonalActivity;
import com.dream.agriculture.user.view.subpage.PersonalActivity;

import app.ui.widget.click.SafeClickListener;

/** 实名认证 */
public class PersonalRealNameClick extends SafeClickListener {

    public final PersonalActivity activity;

    public PersonalRealNameClick(PersonalActivity a) {
        super();
        this.activity = a;
    }

    @Override
    public void onSafeClick(View v) {
        activity.startActivityForResult(
                new Intent(activity, AuthPersonalActivity.class),
                PersonalActivity.AUTH_PERSONAL_REQUEST);
    }
}
