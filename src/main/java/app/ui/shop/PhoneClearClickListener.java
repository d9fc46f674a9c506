/*
 * Clear button on the phone modification screen; it empties the phone input and leaves the
 * verification code field as it is.
 */
package app.ui.shop;

import android.view.View;

import com.dream.agriculture.user.view.subpage.PhoneModifyActivity;

public class PhoneClearClickListener implements View.OnClickListener {

    public final PhoneModifyActivity activity;

    public PhoneClearClickListener(PhoneModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.letLoginUserName.setText("");
    }
}
