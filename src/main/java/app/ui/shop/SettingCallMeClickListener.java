/*
 * Settings entry that passes the user's stored call-me number to AppDialogs.callPhoneChecked,
 * together with the clicked view's context and the flag true.
 */
package app.ui.shop;

import android.view.View;

import com.dream.agriculture.user.view.subpage.SettingActivity;

import app.buygoods.common.ui.AppDialogs;
import user.store.UserStoreAccess;

public class SettingCallMeClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    public SettingCallMeClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppDialogs.callPhoneChecked(v.getContext(), UserStoreAccess.getUserStore().getUserCallMe(), true);
    }
}
