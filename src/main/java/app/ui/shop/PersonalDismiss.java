/*
 * Dialog button listener for the personal screen that only dismisses the dialog; the held activity
 * is not used.
 */
package app.ui.shop;

import android.content.DialogInterface;

import com.dream.agriculture.user.view.subpage.PersonalActivity;

/** 取消对话框 */
public class PersonalDismiss implements DialogInterface.OnClickListener {

    public final PersonalActivity activity;

    public PersonalDismiss(PersonalActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
