/*
 * Clear-cache entry on the settings screen; its only action on a click is a success toast.
 */
package app.ui.shop;

import android.view.View;

import com.dream.agriculture.user.view.subpage.SettingActivity;

public class SettingClearCacheClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    public SettingClearCacheClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showToast("缓存清除成功！");
    }
}
