/*
 * Debounced click handler on the personal screen: it fetches the location right away when
 * PermissionHelper reports the activity's permissions as granted, and otherwise requests location
 * permission first.
 */
package app.ui.shop;

import android.content.Context;
import android.view.View;

import com.dream.agriculture.user.view.subpage.PersonalActivity;

import app.ui.widget.click.SafeClickListener;
import lib.permission.PermissionHelper;

/** 检查权限 */
public class PersonalAuthCheck extends SafeClickListener {

    public final PersonalActivity activity;

    public PersonalAuthCheck(PersonalActivity a) {
        super();
        this.activity = a;
    }

    @Override
    public void onSafeClick(View v) {
        if (PermissionHelper.isGranted((Context) activity, activity.permissions)) {
            activity.fetchLocation();
        } else {
            activity.requestLocationPermission();
        }
    }
}
