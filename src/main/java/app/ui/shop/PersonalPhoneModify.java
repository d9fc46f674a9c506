/*
 * Debounced click handler that opens the phone modify screen for a result; it shares
 * AUTH_PERSONAL_REQUEST with the real-name click, so both returns arrive under one request code.
 */
package app.ui.shop;

import android.content.Intent;
import android.view.View;

import com.dream.agriculture.user.view.subpage.PersonalActivity;
import com.dream.agriculture.user.view.subpage.PhoneModifyActivity;

import app.ui.widget.click.SafeClickListener;

/** 手机号修改 */
public class PersonalPhoneModify extends SafeClickListener {

    public final PersonalActivity activity;

    public PersonalPhoneModify(PersonalActivity a) {
        super();
        this.activity = a;
    }

    @Override
    public void onSafeClick(View v) {
        activity.startActivityForResult(
                new Intent(activity, PhoneModifyActivity.class),
                PersonalActivity.AUTH_PERSONAL_REQUEST);
    }
}
